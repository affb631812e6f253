/*
 * Shows a newcomer reward dialog built from the session's sign-in info, closing at once if that
 * info is missing or unavailable. Otherwise it shows the bold amount with a smaller suffix and
 * runs a countdown on the inherited handler that moves on to the reward loading screen. The
 * positive button skips the rest of the countdown. It also clears a stored preference flag and
 * starts login when the info requires it and the user is not logged in.
 */
package app.newcomer.checkin;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import ads.sdk.ServiceManager;

import app.sdk.core.login.LoginManager;

import model.SignInInfo;

import codec.StringDecoder;

import app.util4.ToastUtil;
import app.util4.NumberFormatUtil;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.newcomer.R;
import app.session.SessionManager;
import app.ui.base.BaseActivity2;

/**
 * 新人奖励弹窗页
 *
 */
public class NewcomerRewardActivity2 extends BaseActivity2 {

    /**
     * Seconds still to show; each tick displays it and then decrements, and a tick that finds it
     * at 0 leaves the page.
     */
    private int secondsLeft = 3;

    private SignInInfo userData;
    /**
     * One shared instance, so each tick can repost it and jumpToHome can cancel it by identity.
     */
    private Runnable countdownRunnable;

    /**
     * 通知会话并关闭当前页面
     */
    private void exitDialog(boolean isException ) {
        // The session is told before finishing; both callers pass true.
        SessionManager.getInstance().onBackground2(isException);
        getFrameDelay();
        finish(); // 结束当前 Dialog Activity
    }

    /**
     * 跳转到奖励加载页
     */
    private void jumpToHome() {
        // 停止倒计时
        this.handler.removeCallbacks(this.countdownRunnable);

        getDelay(true);
        Intent intent = new Intent(getApplicationContext(),RewardLoadingDialog.class);
        startActivity(intent);
        finish();
    }

    /**
     倒计时，每秒刷新一次，结束后跳转
     */
    private void updateCountdown() {
        // From 3 the ticks show 3, 2 and 1 a second apart, and the tick a second after showing 1
        // finds 0 and jumps, about three seconds after the first post.
        if (this.secondsLeft > 0) {
            getDelay(false);
            this.setTextView(R.id.tv_countdown, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), this.secondsLeft));
            this.secondsLeft--;
            this.handler.postDelayed(this.countdownRunnable, 1000);
        } else {
            jumpToHome();
        }
        getFrameDelay();
    }

    private void onPositiveClick() {
        jumpToHome()  ;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_np_yb_reward;
    }

    @Override
    public void onInitData(@Nullable Bundle savedInstanceState) {
        this.userData = SessionManager.getInstance().getInfo();
        this.trackProgress(0.14069826772390304);
        if (this.userData == null) {
            // Null info gets a toast before closing, while unavailable info below closes silently.
            ToastUtil.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
            exitDialog(true);
            return;
        }

        this.trackProgress(0.5486653778401414);

        if (!this.userData.isAvailable()) {
            exitDialog(true);
            return;
        }


        SpannableStringBuilder moneyText = new SpannableStringBuilder();
        this.trackProgress(0.5905303546654355);

        moneyText.append(NumberFormatUtil.formatWanStrippedPlain(this.userData.amount),
                new StyleSpan(Typeface.BOLD),
                SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);
        moneyText.append(StringDecoder.decode(new byte[]{}, new byte[]{}),
                new AbsoluteSizeSpan(15, true),
                SpannableString.SPAN_INCLUSIVE_INCLUSIVE);


        this.setTextView(R.id.tv_money, moneyText);

        // Must be assigned before the first post, since updateCountdown reposts this field.
        this.countdownRunnable = this::updateCountdown;
        getFrameDelay();
        // The first tick runs without delay, so 3 appears immediately.
        handler.post(this.countdownRunnable);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::onPositiveClick);

        // 将偏好设置为false
        MMKV mmkv = MMKV.defaultMMKV();
        // A missing key reads as true, so only the first visit writes false and later visits skip
        // the write.
        if(mmkv.decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), true)){
            mmkv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}),false);
        }

        if(userData.requiresLogin && !LoginManager.getInstance().isLoggedIn()) {
            LoginManager.getInstance().login(activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        }

        this.trackProgress(0.9932979770773518);
    }
    public static void trackProgress(double progress) {
    }

    public static float getDelay(boolean humanLike) {
        return 0.28888088f;
    }
    public static float getFrameDelay() {
        return 0.01106447f;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    /**
     * 禁止后退
     */
    @Override
    public boolean canGoBack() {
        return false;
    }
    /**
     * 这里不要 设置颜色
     */
    @Override
    public int getStatusBarColor() {
        return 0;
    }

}
