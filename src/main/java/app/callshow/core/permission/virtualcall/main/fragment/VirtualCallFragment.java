/*
 * Collects settings for a simulated incoming call (delay, screen style, caller name, number,
 * vibration and ring toggles) and, after the delay, opens RingingActivity with them as extras.
 * Delay and style are chosen in separate activities and come back through onActivityResult under
 * request codes 2000 and 3000. Name and number come from CallPersonInputDialog. Starting a
 * simulation queues one Runnable in pendingActions and posts it on the main-thread handler. The
 * list acts as a busy flag that blocks another start until the Runnable clears it after launching,
 * and the ringtone comes from the static field in RingtoneSelectFragment.
 */
package app.callshow.core.permission.virtualcall.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.settings.model.BellBean;
import app.settings.model.CallingStyleBean;
import app.callshow.core.ui.show.virtualcall.activity.RingingActivity;
import app.callshow.core.ui.show.virtualcall.activity.CallStyleActivity;
import app.callshow.core.ui.show.virtualcall.activity.StartTimeActivity;
import app.callshow.permission.ui.virtual.calling.dialog.CallPersonInputDialog;

import java.util.ArrayList;
import java.util.List;

import annotation.MaybeNull;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.base.BaseFragment;

public class VirtualCallFragment extends BaseFragment {

    private LinearLayout startTimeLayout;
    private LinearLayout styleLayout;
    private LinearLayout personLayout;
    private LinearLayout numberLayout;
    private LinearLayout vibrationLayout;
    private LinearLayout bellLayout;

    private TextView startTimeText;
    private TextView styleText;
    private TextView personText;
    private TextView numberText;
    private CheckBox vibrationCheckBox;
    private CheckBox bellCheckBox;
    private TextView beginSimulateText;

    /**
     * Index last returned by StartTimeActivity, sent back to it as the starting position when the
     * picker is reopened.
     */
    private int startTimePosition = 0;
    /**
     * Null until a style is picked; until then the launch falls back to style_01 and the style
     * picker receives id 1.
     */
    private CallingStyleBean callingStyle;

    private CallPersonInputDialog personDialog;
    /**
     * Delay in seconds before the fake call rings; it stays 5 until the start time picker returns
     * another value.
     */
    private int contentSeconds = 5;
    /**
     * Holds at most the one pending launch task, because beginSimulate adds a task only when the
     * list is empty; a non-empty list means a simulation is waiting.
     */
    private List<Runnable> pendingActions;

    private void scheduleCall(long delaySeconds) {
        // handler is the main-thread handler inherited from BaseFragment
        if (handler == null) {
            // Falls back to a handler on the main looper, so the delayed launch runs on the UI
            // thread.
            handler = new Handler(Looper.getMainLooper());
        }

        if (pendingActions != null && pendingActions.size() > 0) {
            Runnable task = pendingActions.get(0);
            // The delay is converted to milliseconds, so 5 s becomes 5000 ms. Only the first
            // queued task is posted, and the success toast appears only when something was queued.
            handler.postDelayed(task, delaySeconds * 1000);
            ToastUtils.showShort("设置成功");
        }
    }

    private int retryCount = 0;

    private void beginSimulate() {
        // The list is created on first use.
        if (pendingActions == null) {
            pendingActions = new ArrayList<>();
        }
        //防止重复，弹出一个吐司
        if (pendingActions.size() > 0) {
            ToastUtils.showShort("已有任务进行中");
            return;
        }

        Runnable task = new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(getContext(), RingingActivity.class);

                // Falls back to the first bundled ringtone when no selection has set the shared
                // bell, and stores that fallback there for later runs.
                if (RingtoneSelectFragment.selectedRingtone == null) {
                    RingtoneSelectFragment.selectedRingtone =
                            new BellBean("pub_call_show_beep_beep_beep_alarm", R.raw.pub_call_show_beep_beep_beep_alarm);
                }
                intent.putExtra("bellResId", RingtoneSelectFragment.selectedRingtone.getResId());
                // Texts and checkbox states are read when the task runs, not when it is queued, so
                // edits made during the delay are included.
                intent.putExtra("name", personText.getText().toString().trim());
                intent.putExtra("number", numberText.getText().toString().trim());
                intent.putExtra("styleBgId", callingStyle == null ? R.drawable.pub_call_show_style_01 : callingStyle.getResourceId());
                intent.putExtra("isOpenBell", bellCheckBox.isChecked());
                intent.putExtra("isOpenVibration", vibrationCheckBox.isChecked());

                startActivity(intent);
                //启动后移除
                if (pendingActions != null) {
                    pendingActions.clear();
                }
            }
        };
        pendingActions.add(task);
        // 设置延时
        scheduleCall(contentSeconds);
    }

    private void openStartTimePicker() {
        Intent intent = new Intent(getContext(), StartTimeActivity.class);
        intent.putExtra("startTimePosition", startTimePosition);
        // Request code 2000 pairs with result code 2001 in onActivityResult.
        startActivityForResult(intent, 2000);
    }

    public static VirtualCallFragment newInstance() {
        Bundle args = new Bundle();
        VirtualCallFragment fragment = new VirtualCallFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_virtual_calling;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @MaybeNull Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepted only for the matching request and result pair with data present. Missing extras
        // default to position 0 and 5 seconds, and the label is rebuilt from the seconds format
        // string.
        if (requestCode == 2000 && resultCode == 2001 && data != null) {
            // 获取新位置并更新数据
            startTimePosition = data.getIntExtra("callbackPosition", 0);
            contentSeconds = data.getIntExtra("contentSeconds", 5);
            startTimeText.setText(String.format(getResources().getString(R.string.pub_call_show_format_seconds), contentSeconds));

        } else if (requestCode == 3000 && resultCode == 3001) {
            // The style result is applied only if the extra is present and is a CallingStyleBean;
            // otherwise the previous style stays.
            if (data != null && data.getSerializableExtra("callingStyleBean") != null && data.getSerializableExtra("callingStyleBean") instanceof CallingStyleBean) {

                callingStyle = (CallingStyleBean) data.getSerializableExtra("callingStyleBean");
                styleText.setText("" + callingStyle.getName());
            }
        }
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bindViews();
        bindClickListeners();
        // Must run after bindViews because it writes into startTimeText; it shows the current
        // delay, which is 5 s by default.
        updateStartTimeText();
    }

    private void updateStartTimeText() {

        startTimeText.setText(String.format(getResources().getString(R.string.pub_call_show_format_seconds), contentSeconds));
    }

    private void bindViews() {
        startTimeLayout = findViewById(R.id.ll_start_time);
        styleLayout = findViewById(R.id.ll_style);
        personLayout = findViewById(R.id.ll_person);
        numberLayout = findViewById(R.id.ll_number);
        vibrationLayout = findViewById(R.id.ll_vibration);
        bellLayout = findViewById(R.id.ll_bell);
        startTimeText = findViewById(R.id.tv_start_time);
        styleText = findViewById(R.id.tv_style);
        personText = findViewById(R.id.tv_person);
        numberText = findViewById(R.id.tv_number);
        vibrationCheckBox = findViewById(R.id.cb_vibration);
        bellCheckBox = findViewById(R.id.cb_bell);
        beginSimulateText = findViewById(R.id.tv_begin_to_simulate);
    }

    private void bindClickListeners() {
        // Each row opens its editor. The vibration and bell rows get no listener here, and their
        // checkboxes are read directly when the call launches.
        QfqFunctionUtil.setClickEvent(startTimeLayout, () -> openStartTimePicker());
        QfqFunctionUtil.setClickEvent(styleLayout, () -> openStyleSelect());
        QfqFunctionUtil.setClickEvent(personLayout, () -> pickPersonName());
        QfqFunctionUtil.setClickEvent(numberLayout, () -> pickNumber());
        QfqFunctionUtil.setClickEvent(beginSimulateText, () -> beginSimulate());
    }

    private void openStyleSelect() {
        Intent intent = new Intent(getContext(), CallStyleActivity.class);
        // Passes the current style id to the picker, or 1 when none has been picked.
        intent.putExtra("callingStyleId", callingStyle == null ? 1 : callingStyle.getId());
        startActivityForResult(intent, 3000);
    }

    private void pickPersonName() {
        showPersonDialog(1);
    }

    private void pickNumber() {
        showPersonDialog(2);
    }

    private void showPersonDialog(int type) {
        /**
         * 对话框
         */
        CallPersonInputDialog personDialog = new CallPersonInputDialog();
        // Type 1 edits the caller name and type 2 edits the number. The confirm callback receives
        // the type back and ignores empty input, which leaves the current text in place.
        personDialog.setInputListener(new CallPersonInputDialog.InputConfirmListener() {
            @Override
            public void onConfirm(int type, String data) {
                if (type == 1) {
                    if (!StringUtils.isEmpty(data)) {
                        personText.setText(data);
                    }
                } else if (type == 2) {
                    if (!StringUtils.isEmpty(data)) {
                        numberText.setText(data);
                    }
                }
            }
        });
        // The row's current text is passed to the dialog as its initial input.
        String input = null;
        if (type == 1) {
            input = personText.getText().toString();
        } else if (type == 2) {
            input = numberText.getText().toString();
        }
        // The dialog is shown only while the child fragment manager is not destroyed, so nothing
        // is shown into a manager that has already been torn down.
        if (!personDialog.isAdded() && !getChildFragmentManager().isDestroyed()) {
            personDialog.showWithType(getChildFragmentManager(), "callPersonDialogFragment", type, input);
        }

    }
}
