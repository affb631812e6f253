/*
 * Shows a two-step guide screen at most once, then reports a confirm result or closes without one.
 * The static launchers read a stored flag and start the screen for a result only while that flag
 * is not 1. onInitData sets the flag and wires the buttons. The first button fetches a remote
 * config value that either confirms at once or moves to step two. Step two may run a 5 second
 * countdown whose remaining time survives pause and resume.
 */
package app.dialer.showdetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.app_dialer.library.R;

import ads.sdk.ServiceManager;

import app.cache.DialerCache;

import reward.AdRewardManager;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

import app.ui.base.BaseActivity2;

public class DetailGuideActivity extends BaseActivity2 {
    private TextView tipsView;
    /**
     * Remaining countdown time in ms, updated on each tick; 0 means no countdown, so onResume does
     * not start one.
     */
    private long countDownMillis = 0l;
    private CountDownTimer countDownTimer;
    private String tipsText = "点击下方按钮，设为来电秀吧";
    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_show_detail_guide;
    }
    private TextView skipView;
    @Override
    public int getStatusBarColor() {
        return 0;
    }

    /**
     * Returns false when it launched the guide and true when the flag is already 1, so the caller
     * should carry on itself; any other stored value, including the default 0, launches the guide.
     */
    public static boolean startGuideForResult(Fragment fragment, int requestCode) {
        int shownFlag = QfqPreferencesUtil.getInt(fragment.getContext(), "show_video_ring_detail_guide", 0);
        if (shownFlag != 1) {
            Intent intent = new Intent(fragment.getContext(), DetailGuideActivity.class);
            fragment.startActivityForResult(intent, requestCode);
            return false;
        }
        return true;
    }

    /**
     * Same check as startGuideForResult, but launched from an Activity with a fade transition.
     */
    public static boolean startGuideForResultFromActivity(Activity activity, int requestCode) {
        int shownFlag = QfqPreferencesUtil.getInt(activity, "show_video_ring_detail_guide", 0);
        if (shownFlag != 1) {
            Intent intent = new Intent(activity, DetailGuideActivity.class);
            activity.startActivityForResult(intent, requestCode);
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            return false;
        }
        return true;
    }

    @Override
    public void onInitData(Bundle savedInstanceState) {
        skipView = findViewById(R.id.tv_skip);
        tipsView = findViewById(R.id.tv_tips);
        // The flag is written as soon as the screen opens, so later launcher calls return true
        // even if the user leaves by skip.
        QfqPreferencesUtil.putInt(getApplicationContext(), "show_video_ring_detail_guide", 1);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn01), this::loadAbTestGuide);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn02), this::onConfirmClick);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_skip), this::onSkipClick);
    }

    /**
     * Without an initialized DialerCache the guide closes with no result set, so the caller sees
     * the default cancelled result.
     */
    private void loadAbTestGuide() {
        if (DialerCache.initialized) {
            ServiceManager.getConfigService().fetchConfigByKey("ABTEST_4_SHOW_DIALER_DETAIL_GUIDE", this::handleAbTestResult);
        } else {
            finish();
        }
    }

    /**
     * TextUtils.isEmpty also covers null; for example "onePage" confirms at once, while null, ""
     * or "twoPages" switch to step two.
     */
    private void handleAbTestResult(String abTestValue) {
        if (!TextUtils.isEmpty(abTestValue) && !"twoPages".equals(abTestValue)) {
            finishWithResult();
            return;
        }
        findViewById(R.id.step_1).setVisibility(View.GONE);
        findViewById(R.id.step_2).setVisibility(View.VISIBLE);
        refreshSkipView();
    }

    /**
     * The countdown runs only when the feature is on and a reward ad is ready; skip is then
     * hidden, so the screen confirms by itself when time runs out.
     */
    private void refreshSkipView() {
        if (ServiceManager.getAppInfo() != null && ServiceManager.getAppInfo().isFeatureOn()) {
            if (AdRewardManager.getInstance().isReady()) {
                countDownMillis = 5 * 1000l;
                startCountDown();
                skipView.setVisibility(View.INVISIBLE);
            } else {
                skipView.setVisibility(View.VISIBLE);
            }
        } else {
            skipView.setVisibility(View.VISIBLE);
        }
    }

    private void onConfirmClick() {
        finishWithResult();
    }

    private void onSkipClick() {
        finish();
    }

    /**
     * Result code 1000 marks a confirm; skip and the early exit in loadAbTestGuide finish without
     * it.
     */
    private void finishWithResult() {
        setResult(1000);
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Every exit goes through finish, so each one closes with no animation.
        overridePendingTransition(0, 0);
    }

    // Back navigation is blocked while the guide is shown
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (countDownMillis > 0) {
            startCountDown();
        }
    }

    @Override
    public void onPause() {
        // Cancelling here keeps countDownMillis at its last tick, so onResume restarts from that
        // value; for example, a pause with 3200 ms left resumes as a new 3200 ms timer.
        super.onPause();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void startCountDown() {
        // Each call builds a new timer and overwrites the field; onPause clears the old one before
        // onResume builds the next.
        countDownTimer = new CountDownTimer(countDownMillis, 1000l) {
            @Override
            public void onTick(long millisUntilFinished) {
                countDownMillis = millisUntilFinished;
                // The seconds shown round up by integer division plus one: 4300 ms shows 4 + 1 = 5
                // s, and 999 ms shows 1 s.
                tipsView.setText(tipsText + "(" + (countDownMillis / 1000l + 1) + "s)");
            }

            @Override
            public void onFinish() {
                // When the countdown expires, it counts as a confirm.
                finishWithResult();
            }
        };
        try {
            countDownTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            // Cancelling stops any pending tick or finish callback after the screen is destroyed.
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
