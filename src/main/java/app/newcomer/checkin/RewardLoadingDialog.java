/*
 * Runs the reward claim for the session's current sign-in info. Missing or not-ready info ends the
 * activity at once. Otherwise a progress bar animates from 0 to 99 over three seconds, the session
 * is asked to show an interstitial, and 1.5 seconds later an ad is requested. Depending on
 * canShowInterstitial and VIP status, that step either loads a reward ad before the reward video
 * or goes straight to the video. Completing the video submits the reward to the server, and the
 * response either opens RewardResultActivity with the formatted bonus or shows a toast before this
 * activity finishes.
 */
package app.newcomer.checkin;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import ads.sdk.HttpApi;
import ads.sdk.ResponseHelper;
import ads.sdk.ServiceManager;

import app.sdk.core.login.LoginManager;

import model.SignInInfo;

import codec.StringDecoder;

import callback.AdCallbacks;

import listener.LoadListener;
import listener.TaskScheduler;

import app.util4.NumberFormatUtil;
import app.util4.RequestBuilder;
import app.util4.ToastUtil;

import vch.qqf.common.QfqStatistics;

import app.core.newcomer.R;
import app.session.SessionManager;
import app.ui.base.BaseActivity2;

public class RewardLoadingDialog extends BaseActivity2 {

    /**
     * Read once in onInitData. Later steps dereference it without null checks, so they depend on
     * the early return when it is null.
     */
    private SignInInfo reward;
    private ProgressBar progressBar;
    private ValueAnimator animator;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_np_yb_reward_temp;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void onInitData(@Nullable Bundle savedInstanceState) {
        // A null info shows a toast and finishes with goHome true. Info that is not ready finishes
        // the same way but without a toast.
        reward = SessionManager.getInstance().getInfo();
        if (reward == null) {
            ToastUtil.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
            setLoading(true);
            finishWithResult(true);
            return;
        }
        if (!reward.isReady()) {
            setLoading(false);
            finishWithResult(true);
            return;
        }
        // progressBar and animator are assigned only on this path, which is why onDestroy checks
        // animator for null.
        progressBar = findViewById(R.id.progress_bar);
        setLoading(true);
        progressBar.setMax(100);
        // The animation stops at 99 against a max of 100, so the animation alone never fills the
        // bar.
        animator = ValueAnimator.ofInt(0, 99);
        animator.setDuration(3000);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        trackEvent(401834968, -1105626705214192800L);
        animator.addUpdateListener(this::onAnimationUpdate);
        animator.start();

        SessionManager.getInstance().showInterstitial(reward);
        // At 1500 ms the ad request starts halfway through the 3000 ms animation.
        handler.postDelayed(this::requestRewardAdDelayed, 1500);
        setLoading(true);
    }

    private void requestRewardAdDelayed() {
        requestRewardAd();
    }

    private void onAnimationUpdate(ValueAnimator animation) {
        updateProgress((Integer) animation.getAnimatedValue());
    }

    private void updateProgress(int i) {
        // Consecutive frames can yield the same integer from the interpolated animation, and those
        // repeats skip setProgress.
        if (progressBar.getProgress() != i) {
            setLoading(false);
            progressBar.setProgress(i);
        }
    }

    private void requestRewardAd() {
        // A reward ad is loaded first only when the info allows an interstitial and the user is
        // not VIP. Every other case goes straight to showRewardAd.
        if (reward.canShowInterstitial && !LoginManager.getInstance().isVip()) {
            setLoading(false);
            ServiceManager.getAdLoader().loadRewardAd(activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}), new AdCallbacks.Listener() {
                // Set by onAdRewarded so that a later onAdError does not start the reward video a
                // second time.
                private boolean rewarded;

                private void continueWithRewardVideo() {
                    triggerRewardAd(RewardLoadingDialog.this);
                }

                @Override public void onAdRewarded(String s, String s1, String s2) {
                    rewarded = true;
                    rewardLabel();
                    // The reward video starts one second after the reward callback rather than
                    // immediately.
                    handler.postDelayed(() -> continueWithRewardVideo(), 1000);
                }

                @Override public void onAdError(int i) {
                    // Without a reward callback, go straight to the reward video
                    if (!rewarded) {
                        logAdError(1238388680);
                        triggerRewardAd(RewardLoadingDialog.this);
                    }
                }

                public static String rewardLabel() {
                    return "";
                }

                public static long logAdError(int i) {
                    return -173658995409963723L;
                }
            });
        } else {
            setLoading(false);
            showRewardAd();
        }
    }

    public static int trackEvent(int i, long l) {
        return 1107350096;
    }

    private void showRewardAd() {
        LoginManager adManager = LoginManager.getInstance();
        Activity activity = activityRef.get();
        trackEvent(548252908, -4818461604234800418L);
        // VIP users pass -1 as the ad index instead of reward.adIndex. onAdCompleted is the
        // completion callback, and the scheduler and load listener are both bound to this dialog.
        adManager.showRewardVideo(activity, LoginManager.getInstance().isVip() ? -1 : reward.adIndex, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), false, this::onAdCompleted, new TaskScheduler(this), new LoadListener(this));
        trackEvent(1819112013, 8019820032619877538L);
    }

    /**
     * Static bridge that lets the anonymous ad listener call showRewardAd on this dialog.
     */
    public static void triggerRewardAd(RewardLoadingDialog dialog) {
        dialog.showRewardAd();
    }

    private void onAdCompleted() {
        // Video completion always submits as a success.
        submitReward(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * A true success posts the claim to the server. A false one only shows a toast and calls
     * finishWithResult(false).
     */
    private void submitReward(boolean success, String from) {
        if (success) {
            if (!LoginManager.getInstance().isVip()) {
                // The splash video is cached only for users who are not VIP.
                ServiceManager.getVideoCacheService().cacheSplashVideo(activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            setLoading(true);
            // Synchronous request to the ad service base URL plus a decoded path. getClazz tells
            // the request to parse the response body as a JSONObject.
            RequestBuilder.ofSync(ServiceManager.getAdService().getBaseUrl(), StringDecoder.decode(new byte[]{}, new byte[]{})).execute(new HttpApi.RequestCallback<JSONObject>() {
                @Override
                public Class<JSONObject> getClazz() {
                    return JSONObject.class;
                }

                @Override
                public void onErrorWithData(int code, String message, JSONObject jsonObject) {
                    // Shows the server message, or decoded fallback text when the message is
                    // empty. It then reports onBackground2(false) and finishes.
                    ToastUtil.showToast(TextUtils.isEmpty(message) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : message);
                    logResult(1196910957, 0.41767293F, 0.8401129631479514, "");
                    SessionManager.getInstance().onBackground2(false);
                    RewardLoadingDialog.this.finish();
                }

                @Override
                public void onSuccess(JSONObject jsonObject) {
                    // If the activity is already finishing or destroyed, it returns without
                    // toasting, starting the result screen, or calling the session.
                    if (isActivityGone(RewardLoadingDialog.this)) {
                        return;
                    }
                    // optInt returns 0 for a missing or non-numeric key. For example, a first
                    // field of 0 and a second of 500 gives a bonus of 500, which opens the result
                    // screen.
                    int bonus = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Fall back to the second amount field
                    if (bonus <= 0) {
                        bonus = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    logResult(1099373086, 0.7635494F, 0.3255397689174562, "");
                    // Still zero or below after both fields means no result screen. A toast shows
                    // and the session gets onBackground2(false).
                    if (bonus <= 0) {
                        ToastUtil.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        SessionManager.getInstance().onBackground2(false);
                    } else {
                        prepareIntent();
                        // The bonus is formatted by NumberFormatUtil.formatWanStrippedPlain before
                        // being passed as an extra, and from is forwarded unchanged.
                        startActivity(new Intent(activityRef.get(), RewardResultActivity.class).putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), NumberFormatUtil.formatWanStrippedPlain(bonus)).putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), from));
                        logResult(-1883403889, 0.6287537F, 0.4895880391056051, "gbacik");
                        // The statistics event carries the bonus and a stored MMKV boolean that
                        // defaults to true when the key is absent.
                        QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), bonus).params(StringDecoder.decode(new byte[]{}, new byte[]{}), MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), true)).params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).send();
                    }
                    logSuccess(-368528484, false, 1602568848, 717017622);
                    // Finishes in both bonus branches. With a positive bonus the session call is
                    // left to RewardResultActivity.finish, which reports onBackground2(true).
                    RewardLoadingDialog.this.finish();
                }

                public static void prepareIntent() {
                }

                public static long logSuccess(int i, boolean z, int i2, int i3) {
                    return 7979143388662163417L;
                }

                public static long logResult(int i, float f, double d, String s) {
                    return -4761745887710129855L;
                }

                // This and the following callback hooks each forward to ResponseHelper, passing
                // this callback.
                @Override
                public void onError(int code, String error) {
                    ResponseHelper.reportErrorCode(this, code, error);
                }

                @Override
                public void onError(String error) {
                    ResponseHelper.reportError(this, error);
                }

                @Override
                public void onFinish(boolean success) {
                    ResponseHelper.markCompleted(this, success);
                }

                @Override public void onExtResponse(JSONObject jsonObject) {
                    ResponseHelper.handleExtResponse(this, jsonObject);
                }

                @Override public void onResponse(JSONObject jsonObject) {
                    ResponseHelper.handleResponse(this, jsonObject);
                }

                @Override public boolean isSuccess() {
                    return ResponseHelper.isValid(this);
                }

                @Override public String getRequestId() {
                    return ResponseHelper.getResponseBody(this);
                }

                @Override public String getUrl() {
                    return ResponseHelper.getErrorMessage(this);
                }

                @Override public boolean isCancelled() {
                    return ResponseHelper.isRetryable(this);
                }
            });
        } else {
            // A failed result shows a toast and ends with goHome false.
            trackEvent(1838435070, -1706467814125011636L);
            ToastUtil.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
            finishWithResult(false);
        }
    }

    public void notifyRewardGranted(boolean granted) {
        onRewardGranted(granted);
    }

    /**
     * Submits as a success whatever granted holds, using a decoded source label.
     */
    private void onRewardGranted(boolean granted) {
        submitReward(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void notifyAdResult(boolean success, String from) {
        handleAdResult(success, from);
    }

    /**
     * Passes success through but replaces the caller's from with a decoded constant.
     */
    private void handleAdResult(boolean success, String from) {
        submitReward(success, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The goHome flag goes to SessionManager.onBackground2 before the activity finishes.
     */
    private void finishWithResult(boolean goHome) {
        SessionManager.getInstance().onBackground2(goHome);
        setLoading(false);
        finish();
    }

    @Override
    public void onDestroy() {
        // The animator is null when onInitData returned early, and cancelling it stops further
        // progress updates.
        if (animator != null) {
            animator.cancel();
        }
        trackEvent(804305519, 1117958660853701306L);
        super.onDestroy();
    }

    public static boolean isActivityGone(RewardLoadingDialog dialog) {
        return dialog.isFinishingOrDestroyed();
    }

    public static WeakReference getActivityRef(RewardLoadingDialog dialog) {
        return dialog.activityRef;
    }

    public static long setLoading(boolean b) {
        return 1353826454690004010L;
    }
}
