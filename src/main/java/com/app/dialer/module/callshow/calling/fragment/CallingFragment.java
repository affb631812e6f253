/*
 * Fragment where the user sets up a simulated incoming call and starts it. One VirtualDataBean is
 * shared by every dialog it opens: the time dialog writes the delay back, and the user-info and
 * bell dialogs receive the same object. A 2-column grid of four operations opens those dialogs or
 * a preview of the call screen. The start button schedules the live call screen after the
 * configured delay, and a flag blocks scheduling a second call until the first one fires.
 */
package com.app.dialer.module.callshow.calling.fragment;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.settings.model.OperationBean;
import app.settings.model.VirtualDataBean;
import app.dialer.callshow.widget.decoration.GridSpacingDecoration;
import app.callshow.core.ui.show.virtualcall.activity.CallingPreviewActivity;
import app.callshow.permission.ui.virtual.calling.dialog.BellSettingDialog;
import app.callshow.permission.ui.virtual.calling.dialog.TipDialog;
import app.callshow.permission.ui.virtual.calling.dialog.UserInfoDialog;
import app.callshow.permission.ui.virtual.calling.dialog.TimeSelectDialog;
import app.callshow.pub.ui.settings.virtualcalling.adapter.VirtualCallingOperationAdapter;

import java.util.ArrayList;
import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.base.BaseFragment;

/**
 * 来电
 */
public class CallingFragment extends BaseFragment {

    private RecyclerView operationRecycler;
    private TextView startButton;
    private List<OperationBean> toolItems;

    /**
     * Parallel to operationLabels; both arrays are indexed by the same i in setupOperations.
     */
    private int[] operationIcons = {
            R.drawable.pub_call_show_calling_time,
            R.drawable.pub_call_show_calling_user,
            R.drawable.pub_call_show_calling_bell,
            R.drawable.pub_call_show_calling_interface
    };
    private int[] operationLabels = {
            R.string.pub_call_show_calling_time,
            R.string.pub_call_show_calling_user,
            R.string.pub_call_show_calling_bell,
            R.string.pub_call_show_calling_interface
    };

    private TimeSelectDialog timeDialog;
    private UserInfoDialog userInfoDialog;
    private BellSettingDialog bellDialog;
    private TipDialog tipDialog;

    /**
     * Created eagerly and kept for the fragment's lifetime, so settings persist between dialog
     * openings and starts.
     */
    private VirtualDataBean callInfo = new VirtualDataBean();

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_virtual_calling_v2;
    }

    public static CallingFragment newInstance() {
        Bundle args = new Bundle();
        CallingFragment fragment = new CallingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        findViews();
        setClickListeners();
        setupOperations();
    }

    // region 初始化
    private void findViews() {
        operationRecycler = findViewById(R.id.rv_operation);
        startButton = findViewById(R.id.tv_start);
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(startButton, this::onStartClicked);
    }

    private void setupOperations() {
        if (toolItems == null) {
            toolItems = new ArrayList<>();
        }
        toolItems.clear();
        for (int i = 0; i < operationIcons.length; i++) {
            // Ids are i + 1, so the four operations carry 1 to 4.
            OperationBean operationBean = new OperationBean(operationIcons[i], getResources().getString(operationLabels[i]), i + 1);
            toolItems.add(operationBean);
        }
        operationRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        operationRecycler.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(10), 2, false));
        operationRecycler.setAdapter(new VirtualCallingOperationAdapter(toolItems, new VirtualCallingOperationAdapter.OnOperationSelectedListener() {
            @Override
            public void onOperationSelected(int position) {
                // Cases 1 to 4 open time, user, bell and preview; any other position value does
                // nothing.
                switch (position) {
                    case 1:
                        openTimeSetting(CallingFragment.this);
                        break;
                    case 2:
                        openUserInfoSetting(CallingFragment.this);
                        break;
                    case 3:
                        openBellSetting(CallingFragment.this);
                        break;
                    case 4:
                        // Opens the call screen in preview mode with the current settings, so no
                        // alerts play and answering is disabled.
                        CallingPreviewActivity.start(getContext(), true, callInfo);
                        break;
                }
            }
        }));
    }
    // endregion

    // region 弹窗
    /**
     * 计时
     */
    private void openTimeSetting(CallingFragment thiz) {
        thiz.showTimeDialog();
    }

    /**
     * True from the moment a start is posted until delayedStartTask runs; onStartClicked refuses a
     * new start while it is set.
     */
    private boolean delayScheduled = false;

    private void showTimeDialog() {
        if (timeDialog == null) {
            timeDialog = new TimeSelectDialog();
            timeDialog.setTimeListener(new TimeSelectDialog.TimeSelectListener() {
                @Override
                public void onTimeSelected(long seconds) {
                    // Only the delay is taken from this dialog; the listener is attached once,
                    // when the dialog is first created.
                    callInfo.setDelaySeconds(seconds);
                }
            });
        }
        // The dialog is reused, so the isAdded check stops the same instance from being shown
        // twice; the other checks skip showing once the fragment is detached or its child manager
        // is destroyed.
        if (isAdded() && !timeDialog.isAdded() && !getChildFragmentManager().isDestroyed()) {
            timeDialog.showWithTime(getChildFragmentManager(), "setCallingTime", callInfo.getDelaySeconds());
        }
    }

    /**
     * 设置用户
     */
    private void openUserInfoSetting(CallingFragment thiz) {
        thiz.showUserInfoDialog();
    }

    private void showUserInfoDialog() {
        if (userInfoDialog == null) {
            userInfoDialog = new UserInfoDialog();
        }
        if (isAdded() && !userInfoDialog.isAdded() && !getChildFragmentManager().isDestroyed()) {
            // Passes the shared bean itself rather than a fresh one, so this dialog works on the
            // same object the start and preview use.
            userInfoDialog.showWithInfo(getChildFragmentManager(), "callingUserInfo", callInfo);
        }
    }

    /**
     * 铃声设置
     */
    private void openBellSetting(CallingFragment thiz) {
        thiz.showBellDialog();
    }

    private void showBellDialog() {
        if (bellDialog == null) {
            bellDialog = new BellSettingDialog();
        }
        if (isAdded() && !bellDialog.isAdded() && !getChildFragmentManager().isDestroyed()) {
            bellDialog.showWithSetting(getChildFragmentManager(), "callingBellInfo", callInfo);
        }
    }

    /**
     * 提示弹窗
     */
    private void showTipDialog() {
        if(tipDialog == null) {
            tipDialog = new TipDialog();
        }
        if(isAdded() && !tipDialog.isAdded() && !getChildFragmentManager().isDestroyed()) {
            tipDialog.show(getChildFragmentManager(), "callingTip");
        }
    }
    // endregion

    /**
     * 开始伪造来电
     */
    private void onStartClicked() {
        // Blocks a second schedule while one is pending and shows a short "don't add the task
        // again" toast.
        if (delayScheduled) {
            ToastUtils.showShort("请勿重复添加任务");
            return;
        }
        if (callInfo == null) {
            return;
        }
        // 如果时间大于0，显示提示
        if(callInfo.getDelaySeconds() > 0) {
            // The tip appears only for a positive delay; with a delay of 0 the call screen is
            // posted to run right away with no tip.
            showTipDialog();
        }
        // 计划执行
        delayScheduled = true;
        // Seconds become milliseconds as a long, for example a delay of 5 posts the task for 5000
        // ms.
        handler.postDelayed(delayedStartTask, callInfo.getDelaySeconds() * 1000L);
    }

    private Runnable delayedStartTask = new Runnable() {
        @Override
        public void run() {
            // The flag is cleared before launching, so a new call can be scheduled as soon as the
            // pending one fires.
            delayScheduled = false;
            CallingPreviewActivity.start(getContext(), false, callInfo);
        }
    };
}
