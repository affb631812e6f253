/*
 * Shows a newcomer reward screen built from the session's SignInInfo. It has a per-second
 * countdown, an optional close button that appears after a delay, and feed ads whose kind comes
 * from a fetched config. Tapping the countdown area, or the countdown ending, runs
 * showCountdownAd, then scheduleVideoAd, then tryShowVideo, which either grants the reward at once
 * or, for guests, opens RewardVideoActivity and loads a reward video whose result reaches
 * grantReward. Each stage clears the shared handler queue first, so the ticking runnable and any
 * delayed steps stop once the flow moves on.
 */
package app.newcomer.checkin;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.util.Locale;

import org.json.JSONObject;

import ads.sdk.HttpApi;
import ads.sdk.ServiceManager;

import app.sdk.core.login.LoginManager;

import model.SignInInfo;

import codec.StringDecoder;

import app.util4.ToastUtil;
import app.util4.RequestBuilder;

import callback.AdCallbacks;

import listener.LoadListener;

import ui.layout.LayoutOptions;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

import ad.banner.FeedNativeView;
import ad.banner.FeedView;
import app.main.newcomer.R;
import app.session.SessionManager;
import reward.dialog.NewcomerRewardDialog;
import app.ui.base.BaseActivity2;

public class NewcomerRewardActivity3 extends BaseActivity2 {
    /**
     * Seconds left on the countdown. The tick runnable lowers it once per second, and
     * onCountdownClicked reads it to pick which stat event to send.
     */
    private int countdownSeconds;
    /**
     * Read once in onInitData and then attached to every stat sent through reportRewardStat.
     */
    private boolean firstVisit;
    /**
     * Assigned only when hasCloseButton is set, so it stays null otherwise; tryShowVideo checks
     * for null for that reason.
     */
    private ImageView closeButton;
    private LinearLayout countdownLayout;
    /**
     * Session reward data. Later methods use it without null checks, which holds because
     * onInitData finishes early when it is missing.
     */
    private SignInInfo rewardInfo;
    /**
     * Set by the feed-ad show callbacks, and only when hasTimer is on. Once true, the next
     * countdown tick stops counting and starts the ad flow.
     */
    private boolean rewardGranted;

    /**
     * Both layouts must provide every view id looked up in this class, since countdownLayout and
     * the text views are used without null checks.
     */
    @Override
    public int getLayoutResId() {
        // 选择布局
        return SessionManager.getInstance().isMainMode()
                ? R.layout.pub_newcomer_4_dialog_newcomer_reward_v1
                : R.layout.pub_newcomer_4_dialog_newcomer_reward;
    }


    @Override
    public void onInitData(@Nullable Bundle savedInstanceState) {
        // 从Session中读取奖励信息，如果为空，结束Activity
        rewardInfo = SessionManager.getInstance().getInfo();
        // With no session data nothing can be shown, so the screen closes with true passed to
        // SessionManager.onResume.
        if (rewardInfo == null) {
            ToastUtil.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
            finishDialog(true);
            return;
        }

        // 检查是否不可用
        if (!rewardInfo.isAvailable()) {
            finishDialog(true);
            return;
        }

        // 读取奖励金额
        int money = rewardInfo.amount;

        // 检查是否首次访问
        firstVisit = MMKV
                .defaultMMKV()
                .decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        // The flag defaults to true when the key is missing and is written false straight away, so
        // only the first opening sees true.
        if (firstVisit) {
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        }

        // 打点
        reportRewardStat(money, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // The amount and unit are kept for the video and result screens. Amounts above 10000 are
        // divided by 10000, so 25000 becomes 2.5f, while exactly 10000 takes the else branch
        // unchanged.
        float formattedMoney = 0;
        String unit = "";

        // 展示奖励
        if (money > 10000) {
            formattedMoney = money / 10000f;
            String rewardValue = String.format(Locale.getDefault(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), formattedMoney);
            unit = StringDecoder.decode(new byte[]{}, new byte[]{});

            setTextView(R.id.tv_money, rewardValue);
            setTextView(R.id.tv_unit, unit);
        } else {
            // This branch formats the int money, not the float, so its format string must accept
            // an integer argument.
            formattedMoney = money;
            String rewardValue = String.format(Locale.getDefault(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), money);
            unit = StringDecoder.decode(new byte[]{}, new byte[]{});

            setTextView(R.id.tv_money, rewardValue);
            setTextView(R.id.tv_unit, unit);
        }

        // Copies that are effectively final are needed because formattedMoney and unit are
        // reassigned above, and lambdas can only capture final values.
        float finalFormattedMoney = formattedMoney;
        String finalUnit = unit;
        countdownLayout = findViewById(R.id.ll_countdown);
        // The click passes the raw money for stats and the scaled amount and unit for display.
        QfqFunctionUtil.setClickEvent(countdownLayout, () -> onCountdownClicked(money, finalFormattedMoney, finalUnit));

        // 根据奖励模式隐藏视频标记
        findViewById(
                R.id.iv_countdown_video).setVisibility(rewardInfo.isVideoOnly() ? View.GONE : View.VISIBLE);


        // 如果允许计时器则启动倒计时
        if (rewardInfo.hasTimer) {
            countdownSeconds = rewardInfo.getCountdown();
            // Each tick shows the count, lowers it and reposts itself 1000 ms later. With a
            // countdown of 3 it shows 3, 2 and 1, then on the fourth tick shows 0 and calls
            // showCountdownAd. A start value of zero or below goes straight to the else branch,
            // which shows 0 in place of a negative value.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (countdownSeconds > 0 && !rewardGranted) {
                        setTextView(R.id.tv_countdown, String.format(
                            StringDecoder.decode(new byte[]{}, new byte[]{}), countdownSeconds));
                        countdownSeconds--;
                        handler.postDelayed(this, 1000);
                    } else {
                        setTextView(R.id.tv_countdown, String.format(
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                                (countdownSeconds < 0 ? 0 : countdownSeconds)));
                        // showCountdownAd clears the handler, so this runnable is not posted again
                        // after the countdown ends.
                        showCountdownAd(finalFormattedMoney, finalUnit);
                    }
                }
            });
        } else {
            setTextView(R.id.tv_countdown, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // 如果允许关闭则显示关闭按钮
        if (rewardInfo.hasCloseButton) {
            closeButton = findViewById(R.id.iv_close);
            QfqFunctionUtil.setClickEvent(closeButton, () -> onCloseRequested());
            // The close button appears 2000 ms later unless onCloseRequested or a flow stage
            // clears the handler before that.
            handler.postDelayed(() -> showCloseButton(), 2000);
        }

        // 获取奖励配置
        ServiceManager.getConfigService().fetchConfig(data -> onRewardInfoLoaded(data));
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    /**
     * Logged-in users get -1; guests get the session's ad type. Both reward-video calls use this
     * value.
     */
    private int resolveAdType() {
        return LoginManager.getInstance().isLoggedIn() ? -1 : rewardInfo.getAdType();
    }

    /**
     * The flag is handed to SessionManager.onResume before the activity finishes.
     */
    private void finishDialog(final boolean isVideo) {
        SessionManager.getInstance().onResume(isVideo);
        finish();
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    /**
     * Clearing the handler stops the countdown and any pending close-button show before the close
     * ad is requested. onCloseAdFinished is the public method that then ends the screen.
     */
    private void onCloseRequested() {
        handler.removeCallbacksAndMessages(null);
        ServiceManager.getAdLoader()
                .show(new LayoutOptions(activityRef.get()).setText(StringDecoder.decode(new byte[]{}, new byte[]{})), new LoadListener(this));
    }


    /**
     * The parameter is the fetched config and hides the field of the same name, so session data is
     * read through this.rewardInfo. While LoginManager is busy, rewardGranted is cleared and no
     * feed ad loads, but the guest video step below still runs.
     */
    private void onRewardInfoLoaded(JSONObject rewardInfo) {
        if (LoginManager.getInstance().isBusy()) {
            rewardGranted = false;
        } else {
            // A null config or a false flag selects the regular feed view; otherwise the native
            // feed view is used.
            if (rewardInfo != null && rewardInfo.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                FeedNativeView nativeView = findViewById(R.id.qfq_native_feed);
                if (nativeView != null) {
                    nativeView.setListener(new AdCallbacks.NativeAdCallback() {
                        @Override
                        public <T> void onAdShow(T t) {
                            // A native ad showing ends the countdown early, but only when a timer
                            // is in use.
                            if (NewcomerRewardActivity3.this.rewardInfo.hasTimer) {
                                rewardGranted = true;
                            }
                        }

                        @Override
                        public void onError(int i, String s) {
                            // On a native ad error the view is hidden, and the countdown keeps
                            // running normally.
                            nativeView.setVisibility(View.GONE);
                        }
                    });
                    nativeView.show();
                }
            } else {
                FeedView feedView = findViewById(R.id.qfq_feed);
                if (feedView != null) {
                    // The listener is attached only with a timer, so without one a feed ad showing
                    // never sets rewardGranted.
                    if (this.rewardInfo.hasTimer) {
                        feedView.setListener(new AdCallbacks.FeedCallback() {
                            @Override
                            public void onAdShow() {
                                rewardGranted = true;
                            }
                        });
                    }
                    feedView.setVisibility(View.VISIBLE);
                    feedView.load();
                }
            }
        }

        // For guests only: in countdown-ad mode a reward video is cached ahead of time; video-only
        // mode shows the ad view; any other mode shows the reward video at once.
        if (!LoginManager.getInstance().isLoggedIn()) { // 仅游客
            if (this.rewardInfo.hasCountdownAd) {
                ServiceManager.getVideoCacheService().cacheRewardVideo(activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                if (this.rewardInfo.isVideoOnly()) {
                    LoginManager.getInstance().showAdView(activityRef.get());
                } else {
                    showRewardVideo();
                }
            }
        }
    }

    /**
     * Sends one stat carrying the amount, the first-visit flag and the given source. Callers pass
     * the raw amount, not the scaled one.
     */
    private void reportRewardStat(int amount, String source) {
        QfqStatistics
                .create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), amount)
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), this.firstVisit)
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), source)
                .send();
    }

    private void onCountdownClicked(int amount, float amount_formatted, String unit) {
        // 统计点击事件
        String eventId = (rewardInfo.hasTimer && this.countdownSeconds <= 0) ?
                new String(Base64Utils.decode(StringDecoder.decode(new byte[]{}, new byte[]{})))
                : StringDecoder.decode(new byte[]{}, new byte[]{});
        reportRewardStat(amount, eventId);

        // 展示插屏或直接进入视频广告流程
        showCountdownAd(amount_formatted, unit);
    }

    private void showCountdownAd(float amount_formatted, String unit) {
        // Clearing first stops the countdown, so a tap during counting cannot be followed by a
        // second call from the tick.
        handler.removeCallbacksAndMessages(null);

        if (rewardInfo.hasCountdownAd && !LoginManager.getInstance().isLoggedIn()) {
            ServiceManager.getAdLoader().loadAd(activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}),
                    new AdCallbacks.CountdownAdCallback() {
                        // Once a load succeeds, a later error does not schedule the video flow a
                        // second time.
                        private boolean loaded = false;

                        @Override
                        public void onAdError(int i) {
                            if (!loaded) {
                                scheduleVideoAd(amount_formatted, unit);
                            }
                        }

                        @Override
                        public void onAdLoaded(String tag, String name, String value) {
                            loaded = true;
                            // After the countdown ad loads, the reward video is shown and the
                            // video flow follows 1000 ms later.
                            showRewardVideo();
                            handler.postDelayed(() -> scheduleVideoAd(amount_formatted, unit), 1000);
                        }
                    });
        } else {
            scheduleVideoAd(amount_formatted, unit);
        }
    }

    private void scheduleVideoAd(float amount, String unit) {
        // 节流
        handler.removeCallbacksAndMessages(null);
        // Throttled under a fixed key for 800 ms, so closely repeated triggers from taps and ad
        // callbacks should not run tryShowVideo more than once.
        QfqFunctionUtil.throttle(StringDecoder.decode(new byte[]{}, new byte[]{}), () -> tryShowVideo(amount, unit), 800);
    }

    private void tryShowVideo(float amount_formatted, String unit) {
        // Disabling the countdown area and hiding the close button stop the user from restarting
        // the flow or leaving while the video step runs.
        countdownLayout.setClickable(false);
        // 隐藏关闭按钮
        if (closeButton != null) {
            closeButton.setVisibility(View.INVISIBLE);
        }
        // Video-only mode and logged-in users skip the video and go straight to the reward
        // request.
        if (rewardInfo.isVideoOnly() || LoginManager.getInstance().isLoggedIn()) { // 仅视频或已登录
            grantReward(true, amount_formatted, unit);
        } else { // 游客
            // 延迟加载视频广告
            handler.postDelayed(() -> loadRewardVideo(amount_formatted, unit), 2000);
            // 启动视频 Activity
            Intent intent = new Intent(this, RewardVideoActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            // The extra carries the scaled amount and the unit together in one formatted string.
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), amount_formatted, unit));
            startActivity(intent);
        }
    }

    /**
     * requireLogin runs whether or not the reward is granted. When it is granted, a synchronous
     * request is made, and success opens the follow-up screen chosen by session mode.
     */
    private void grantReward(boolean grant, float amount_formatted, String unit) {
        LoginManager.getInstance().requireLogin(activityRef.get());
        if (grant) {
            RequestBuilder
                    .ofSync(ServiceManager.getInstance().getConfig().getBaseUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .execute(new HttpApi.RequestCallback<JSONObject>() {
                        @Override
                        public Class<JSONObject> getClazz() {
                            return JSONObject.class;
                        }

                        @Override
                        public void onSuccess(JSONObject data) {
                            Intent intent;
                            if (SessionManager.getInstance().isMainMode()) {
                                intent = new Intent(
                                        activityRef.get(),
                                        NewcomerRewardDialog.class);
                            } else {
                                intent = new Intent(
                                        activityRef.get(),
                                        NewcomerRewardActivity.class);
                            }

                            // The follow-up screen receives the amount and the unit as separate
                            // extras.
                            intent.putExtra(
                                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    String.format(Locale.getDefault(),
                                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                                            amount_formatted)
                            );
                            intent.putExtra(
                                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    unit
                            );
                            startActivity(intent);

                            // The result stat uses an integer from the response, and the MMKV flag
                            // is read again at this point.
                            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .params(StringDecoder.decode(new byte[]{}, new byte[]{}), data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})))
                                    .params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                            MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), true))
                                    .params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .send();
                        }

                        @Override
                        public void onErrorWithData(int code, String message, JSONObject data) {
                            // Shows the server message, or a fixed text when the message is empty.
                            ToastUtil.showToast(TextUtils.isEmpty(message) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : message);
                        }

                        @Override
                        public void onFinish(boolean success) {
                            // Success finishes directly without notifying SessionManager; failure
                            // goes through finishDialog(false).
                            if (success) {
                                finish();
                            } else {
                                finishDialog(false);
                            }
                        }
                    });
        } else {
            finishDialog(false);
        }
    }

    /**
     * Results from either callback go to onRewardResult and then grantReward. Showing either the
     * video or the ad calls showAdView.
     */
    private void loadRewardVideo(float amount_formatted, String unit) {
        LoginManager.getInstance().loadAd(
                activityRef.get(),
                resolveAdType(),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                false,
                null,
                new AdCallbacks.RewardVideoCallback() {
                    @Override
                    public void onResponse(boolean success, String message) {
                        onRewardResult(amount_formatted, unit, success, message);
                    }

                    @Override
                    public void onVideoShow(String adId) {
                        LoginManager.getInstance().showAdView(activityRef.get());
                    }
                },
                new AdCallbacks.AdEventCallback() {

                    @Override
                    public void onAdShow() {
                        LoginManager.getInstance().showAdView(activityRef.get());
                    }

                    @Override
                    public void onResult(boolean success) {
                        onRewardResult(amount_formatted, unit, success, null);
                    }
                }
        );
    }
    /**
     * Shows an ad with no result callback, so this call alone never grants a reward.
     */
    private void showRewardVideo() {
        LoginManager.getInstance()
                .showAd(activityRef.get(),
                        resolveAdType(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The reward follows the ad's success. The label is set with the message from
     * RewardVideoCallback, or null when the result comes from AdEventCallback.
     */
    private void onRewardResult(float amount_formatted, String unit, boolean success, String source) {
        grantReward(success, amount_formatted, unit);

        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        ServiceManager.getUserService().setLabels(
                key,
                source,
                null
        );
    }

    private void closeDialog(final boolean isVideo) {
        finishDialog(false);
    }

    /**
     * Public entry that ends the screen after the close ad, through closeDialog and then
     * finishDialog(false).
     */
    public void onCloseAdFinished(boolean isVideo) {
        closeDialog(isVideo);
    }

    /**
     * Reached only through the delayed post made when hasCloseButton is set, the only place
     * closeButton is assigned.
     */
    private void showCloseButton() {
        closeButton.setVisibility(View.VISIBLE);
    }

}
