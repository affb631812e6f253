/*
 * Lets the user preview or play a simulated incoming-call screen built from a VirtualDataBean
 * passed in the launch Intent. onInitData reads the extras, then finds the views, wires the clicks
 * and runs init, in that order, because init needs both the views and the ConstraintSet cloned in
 * findViews. In preview mode only the back button and the second hang-up button do anything. In a
 * live call, init starts vibration and the default ringtone. Answering swaps the visible layouts,
 * stops both alerts and starts a per-second call timer.
 */
package app.callshow.core.ui.show.virtualcall.activity;

import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.VibrateUtils;

import app.settings.model.OperationBean;
import app.settings.model.VirtualDataBean;
import app.dialer.callshow.widget.decoration.GridSpacingDecoration;
import app.callshow.dialer.ui.main.adapter.VirtualCallingToolAdapter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import annotation.Nullable2;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.base.BaseActivity2;

public class CallingPreviewActivity extends BaseActivity2 {
    /**
     * 是否为预览
     */
    private boolean isPreview = true;
    /**
     * 铃声
     */
    private Ringtone ringtone;
    private ConstraintLayout rootLayout;
    private ImageView backButton;
    private TextView timeView2;
    private TextView locationView;
    private TextView phoneNumberView;
    private TextView userNameView;
    private ConstraintLayout timeView;
    private ConstraintLayout previewLayout2;
    private ImageView hangUpButton;
    private ImageView answerButton;
    private ImageView hangUpButton2;
    private RecyclerView toolRecycler;
    /**
     * Null when the launch Intent carried no "data" extra; init then leaves the caller texts unset
     * and starts no vibration or ringtone.
     */
    private VirtualDataBean callInfo;
    private List<OperationBean> toolItems;
    /**
     * Parallel to toolLabels, which is indexed with the same i in init, so both arrays must keep
     * the same length and order.
     */
    private int[] toolIcons = {
            R.drawable.pub_call_show_record_icon,
            R.drawable.pub_call_show_pause_icon,
            R.drawable.pub_call_show_add_call_icon,
            R.drawable.pub_call_show_memo_icon,
            R.drawable.pub_call_show_mute_icon,
            R.drawable.pub_call_show_contacts_icon_2
    };
    private int[] toolLabels = {
            R.string.pub_call_show_record,
            R.string.pub_call_show_wait,
            R.string.pub_call_show_add_call,
            R.string.pub_call_show_memo,
            R.string.pub_call_show_mute,
            R.string.pub_call_show_contacts
    };

    /**
     * Cloned from rootLayout once and then edited cumulatively, so each applyTo also re-applies
     * the back-button visibility set in init.
     */
    private ConstraintSet constraintSet;

    /**
     * 通话计时
     */
    private long elapsedSeconds = 0;
    /**
     * Shows the current count, then reposts itself one second later, so it keeps ticking until its
     * posts are removed from the handler.
     */
    private Runnable timeTicker = new Runnable() {
        @Override
        public void run() {
            ThreadUtils.runOnUiThread(() -> {
                // Post-increment shows the old value, so the first tick, one second after
                // answering, reads 00:00, the next 00:01, and so on.
                long nextSeconds = elapsedSeconds++;
                String formatted = formatDuration(nextSeconds);
                timeView2.setText(formatted);
                handler.postDelayed(timeTicker, 1000);
            });
        }
    };

    /**
     * A null context returns silently without starting anything; the bean travels as a
     * Serializable extra under "data".
     */
    public static void start(Context context, boolean isPreview, VirtualDataBean data) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, CallingPreviewActivity.class);
        intent.putExtra("isPreview", isPreview);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    @Override
    public boolean isStatusBarPaddingEnabled() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_virtual_calling_preview;
    }

    @Override
    public void onInitData(@Nullable @Nullable2 Bundle savedInstanceState) {
        if (getIntent() != null) {
            // A missing extra defaults to preview mode, which never starts alerts and ignores the
            // answer button.
            isPreview = getIntent().getBooleanExtra("isPreview", true);
            callInfo = (VirtualDataBean) getIntent().getSerializableExtra("data");
        }
        findViews();
        setClickListeners();
        init();
    }

    // region 初始化
    private void findViews() {
        rootLayout = findViewById(R.id.cl_parent);
        backButton = findViewById(R.id.iv_back);
        timeView2 = findViewById(R.id.tv_time);
        locationView = findViewById(R.id.tv_location);
        phoneNumberView = findViewById(R.id.tv_phone_number);
        userNameView = findViewById(R.id.tv_name);
        timeView = findViewById(R.id.cl_preview1);
        previewLayout2 = findViewById(R.id.cl_preview2);
        hangUpButton = findViewById(R.id.iv_hang_up);
        answerButton = findViewById(R.id.iv_answer);
        hangUpButton2 = findViewById(R.id.iv_hang_up2);
        toolRecycler = findViewById(R.id.rv_tool);

        constraintSet = new ConstraintSet();
        // Must run after rootLayout is found; without the clone, applyTo would reset every
        // constraint in the layout.
        constraintSet.clone(rootLayout);
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClicked);
        // hangUpButton2 closes the screen in both modes, while hangUpButton (via onHangUp) ignores
        // taps during a preview.
        QfqFunctionUtil.setClickEvent(hangUpButton2, this::onHangUpClicked);
        QfqFunctionUtil.setClickEvent(hangUpButton, this::onHangUp);
        QfqFunctionUtil.setClickEvent(answerButton, this::onAnswerClicked);
    }

    private void init() {
        // 预览时显示返回按钮，否则隐藏
        constraintSet.setVisibility(backButton.getId(), isPreview ? View.VISIBLE : View.INVISIBLE);
        // Runs in both modes, so a live call hides the back button with INVISIBLE, which keeps its
        // space in the layout.
        constraintSet.applyTo(rootLayout);

        if (callInfo != null) {
            locationView.setText(callInfo.getLocation());
            userNameView.setText(callInfo.getUserName());
            phoneNumberView.setText(callInfo.getPhoneNumber());
        }

        // The list is reused and cleared before refilling, so a repeated init keeps exactly six
        // entries.
        if (toolItems == null) {
            toolItems = new ArrayList<>();
        }
        toolItems.clear();
        for (int i = 0; i < toolIcons.length; i++) {
            // Ids run 0 to 5, matching each item's array index.
            OperationBean operationBean = new OperationBean(toolIcons[i], getString(toolLabels[i]), i);
            toolItems.add(operationBean);
        }
        // Three columns give two rows for the six tools.
        toolRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        toolRecycler.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(28), 3, false));
        toolRecycler.setAdapter(new VirtualCallingToolAdapter(toolItems));

        // Preview mode returns before any vibration or ringtone starts, so stopAlerts has nothing
        // to stop in that mode.
        if (isPreview) {
            return;
        } else {
            if (callInfo != null) {
                // The pattern waits 500 ms, vibrates 500 ms and pauses 500 ms; repeat index 0
                // loops it from the start until stopAlerts cancels it.
                if (callInfo.isOpenVibrate()) {
                    // 连续震动
                    VibrateUtils.vibrate(new long[]{500, 500, 500}, 0);
                }
                if (callInfo.isOpenBell()) {
                    // Always uses the system default ringtone URI and ignores any other bell
                    // choice the bean might hold.
                    ringtone = RingtoneManager.getRingtone(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
                    if (ringtone != null) {
                        // The reflective looping runs on every API level; the public setLooping
                        // and setVolume calls exist only from API 28.
                        enableLooping(ringtone);
                        // 设置循环播放和音量
                        if (android.os.Build.VERSION.SDK_INT >= 28) {
                            ringtone.setLooping(true);
                            ringtone.setVolume(1.0f);
                        }
                        // 播放铃声
                        ringtone.play();
                    }
                }
            }
        }
    }

    /**
     * Minutes are not wrapped into hours, for example 75 gives "01:15", 3725 gives "62:05", and
     * any negative input gives "00:00".
     */
    private String formatDuration(long totalSeconds) {
        StringBuilder mDuration = new StringBuilder();
        // 小于0显示00:00
        if (totalSeconds < 0) {
            mDuration.append("00:00");
        } else {
            long seconds = totalSeconds % 60;
            long minutes = (totalSeconds / 60);
            if (minutes < 10) {
                mDuration.append("0");
            }
            mDuration.append(minutes + ":");
            if (seconds < 10) {
                mDuration.append("0");
            }
            mDuration.append(seconds);
        }
        return mDuration.toString();
    }

    /**
     * Any failure, such as the field being absent on a given Android build, is caught and printed,
     * and the ringtone then plays without this flag.
     */
    private void enableLooping(Ringtone ringtone) {
        try {
            // Use reflection to access the 'mIsLooping' field in the 'Ringtone' class
            Field isLoopingField = Ringtone.class.getDeclaredField("mIsLooping");
            isLoopingField.setAccessible(true); // Allow access to private fields
            isLoopingField.setBoolean(ringtone, true); // Set 'mIsLooping' to true for the given 'Ringtone' instance
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    // endregion

    // region 点击事件
    private void onBackClicked() {
        finish();
    }

    private void onHangUpClicked() {
        finish();
    }

    /**
     * Used by the first hang-up button, which does nothing in preview mode.
     */
    private void onHangUp() {
        if (isPreview) {
            return;
        }
        finish();
    }

    /**
     * 接听
     */
    private void onAnswerClicked() {
        if (isPreview) {
            return;
        }
        // 隐藏接听按钮，显示通话计时
        constraintSet.setVisibility(timeView2.getId(), View.VISIBLE);
        // Hides the container cl_preview1 and shows cl_preview2 along with the duration text.
        constraintSet.setVisibility(timeView.getId(), View.INVISIBLE);
        constraintSet.setVisibility(previewLayout2.getId(), View.VISIBLE);
        constraintSet.applyTo(rootLayout);

        // Alerts stop before the timer starts, so ringing does not continue into the answered
        // state.
        stopAlerts();

        // 增加计时
        handler.postDelayed(timeTicker, 1000);
    }
    // endregion

    private void stopAlerts() {
        // Cancelling vibration runs even if it never started; clearing ringtone makes a second
        // call, such as the one from onDestroy, skip the stop.
        VibrateUtils.cancel();
        if (ringtone != null) {
            ringtone.stop();
            ringtone = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops alerts when the screen closes by any path, including the back key.
        stopAlerts();
    }
}
