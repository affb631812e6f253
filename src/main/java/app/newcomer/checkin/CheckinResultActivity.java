/*
 * Shows a check-in result dialog and drives the optional reward-video step. start packs an amount,
 * a multiplier count and an ad-state tag into the intent, and onInitData reads them back to fill
 * the views and wire the action button. When the multiplier count is positive, the button shows a
 * rewarded ad through LoginManager, and the ad's completion callbacks lead into handleResult and
 * then requestReward, whose response either opens RedPacketResultActivity or shows a toast.
 * Otherwise the button reports statistics and closes. The info field is loaded first in
 * onInitData, and the later steps read it, so they rely on that load having succeeded.
 */
package app.newcomer.checkin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.Locale;

import org.json.JSONObject;

import ads.sdk.ResponseHelper;
import ads.sdk.HttpApi;
import ads.sdk.ServiceManager;

import app.sdk.core.login.LoginManager;

import model.SignInInfo;

import codec.StringDecoder;

import app.util4.ToastUtil;
import app.util4.RequestBuilder;

import callback.RewardVideoDispatcher;
import callback.AdCallbacks;
import callback.AdEventDispatcher;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

import app.pub.newcomer.R;
import app.session.SessionManager;
import app.ui.base.BaseActivity2;

public class CheckinResultActivity extends BaseActivity2 {

    /**
     * Session sign-in data taken from SessionManager in onInitData; when it is null the activity
     * finishes at once, and getAdVideoType and reportStatistics dereference it without a null
     * check.
     */
    private SignInInfo info;

    /**
     * This accessor and the next two all return the same activityRef, which BaseActivity2
     * provides; the anonymous callbacks use them to reach the activity, and get() may yield null
     * once the activity is collected.
     */
    public static WeakReference getActivityRef(CheckinResultActivity activity) {
        return activity.activityRef;
    }

    public static WeakReference getActivityRefForAd(CheckinResultActivity activity) {
        return activity.activityRef;
    }

    public static WeakReference getActivityRefForVideo(CheckinResultActivity activity) {
        return activity.activityRef;
    }

    /**
     * Static forwarders to the private clearCache and handleResult, called from the anonymous
     * callbacks with the outer instance.
     */
    public static void clearCacheOf(CheckinResultActivity activity) {
        activity.clearCache();
    }

    public static void handleResultOf(CheckinResultActivity activity, boolean isSuccess, String msg, String adState) {
        activity.handleResult(isSuccess, msg, adState);
    }

    /**
     * The three extra keys written here must match the keys onInitData reads; absent int extras
     * read back as 0 and an absent adState as null.
     */
    public static void start(Activity activity, int money, int cash_num, String adState) {
        Intent intent = new Intent(activity, CheckinResultActivity.class);
        recordTiming(0.47826993F);
        activity.startActivity(intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), money).putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), cash_num).putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adState));
    }

    /**
     * Yields -1 while LoginManager reports ready, otherwise the session's videoType; preload and
     * showAd both call it, so they agree only if readiness has not changed in between.
     */
    private int getAdVideoType() {
        return LoginManager.getInstance().isReady() ? -1 : info.videoType;
    }

    /**
     * With cashNum > 0 the ad can complete through three routes: the Runnable
     * (onRewardVideoFinished), RewardVideoCallback.onResponse and AdEventCallback.onAdResult, and
     * each one feeds handleResult with the same adState. With cashNum <= 0 no ad is shown and the
     * dialog closes.
     */
    private void showRewardAd(int cashNum, String adState, int money) {
        if (cashNum > 0) {
            recordTiming(0.72457945F);
            traceCall("", 1066872915, 3283975160129607783L);
            LoginManager.getInstance().showAd(activityRef.get(), getAdVideoType(), getAdUnitId(), getAdSceneId(), getAdCode(), () -> onRewardVideoFinished(adState), new AdCallbacks.RewardVideoCallback() {
                @Override
                public void onResponse(final boolean isSuccess, final String msg) {
                    CheckinResultActivity.handleResultOf(CheckinResultActivity.this, isSuccess, msg, adState);
                    timestamp();
                }

                @Override
                public void onVideoShow(String _seed_tag) {
                    // Detaches the activity from LoginManager as soon as the video appears,
                    // matching the attach done at the end of onInitData.
                    LoginManager.getInstance().detach((Activity) CheckinResultActivity.getActivityRefForAd(CheckinResultActivity.this).get());
                    timestamp();
                }

                public static String buildTag(long seed, long salt, int mask1, int mask2) {
                    return "";
                }

                public static long timestamp() {
                    return 6382990012884808292L;
                }

                @Override
                public void onAdVideoBarClick() {
                    // The bar-click, reward-verify and skip events are only forwarded to
                    // RewardVideoDispatcher with this callback and are not handled locally.
                    RewardVideoDispatcher.dispatchBarClick(this);
                }

                @Override
                public void onRewardVerify() {
                    RewardVideoDispatcher.dispatchRewardVerify(this);
                }

                @Override
                public void onVideoSkip() {
                    RewardVideoDispatcher.dispatchVideoSkip(this);
                }}, new AdCallbacks.AdEventCallback() {
                @Override
                public void onAdShow() {
                    // Same detach as onVideoShow, reached through the event callback instead.
                    LoginManager.getInstance().detach((Activity) CheckinResultActivity.getActivityRefForVideo(CheckinResultActivity.this).get());
                }

                @Override
                public void onAdResult(boolean isSuccess) {
                    CheckinResultActivity.handleResultOf(CheckinResultActivity.this, isSuccess, null, adState);
                }

                public static boolean checkFlag(long hash, boolean a, boolean b, double ratio) {
                    return true;
                }

                public static String makeLabel(String label) {
                    return "";
                }

                @Override
                public void onAdClicked() {
                    // The click, error, response and skip events are forwarded to
                    // AdEventDispatcher unchanged.
                    AdEventDispatcher.dispatchClick(this);
                }

                @Override
                public void onError(int code, String msg) {
                    AdEventDispatcher.dispatchError(this, code, msg);
                }

                @Override
                public void onResponse(final boolean isSuccess, final String msg) {
                    AdEventDispatcher.dispatchResponse(this, isSuccess, msg);
                }

                @Override
                public void onSkip() {
                    AdEventDispatcher.dispatchSkip(this);
                }});
            // The statistics event is sent right after showAd returns, without waiting for any ad
            // callback, so it records the tap with the money amount.
            reportStatistics(money, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // Money 0 makes reportStatistics leave out the money parameter; the session cache is
            // then cleared before finish, as on the close path.
            reportStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
            traceCall("", 572435918, 6515136534837466815L);
            clearCache();
            finish();
        }
    }

    /**
     * Treats the Runnable route as a successful view: it detaches the activity, then requests the
     * reward.
     */
    private void onRewardVideoFinished(String adState) {
        LoginManager.getInstance().detach(activityRef.get());
        recordTiming(0.9266046F);
        handleResult(true, null, adState);
    }

    /**
     * Only a success leads to the reward request; a failure shows a fixed toast and leaves the
     * dialog open.
     */
    private void handleResult(boolean isSuccess, String msg, String adState) {
        if (isSuccess) {
            recordTiming(0.72318166F);
            requestReward(adState);
        } else {
            ToastUtil.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * This getter and the next two supply the unit, scene and code identifiers; the same values go
     * to both preload and showAd, so the preloaded ad matches the one shown.
     */
    private String getAdUnitId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private String getAdSceneId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private String getAdCode() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Builds one event with campaign id, task id, user id and a first-time flag. money is added
     * only when nonzero, and adState only when QfqStringUtil says it is non-empty. For example,
     * money 0 with an empty adState sends just those four base parameters.
     */
    private void reportStatistics(int money, String adState) {
        QfqStatistics builder = QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}));
        traceCall("", -625720425, 3694138371703327821L);
        builder = builder.params(StringDecoder.decode(new byte[]{}, new byte[]{}), info.campaignId).params(StringDecoder.decode(new byte[]{}, new byte[]{}), info.taskId).params(StringDecoder.decode(new byte[]{}, new byte[]{}), ServiceManager.getUserService().getUserId()).params(StringDecoder.decode(new byte[]{}, new byte[]{}), info.isFirstTime() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (money != 0) {
            traceCall("", -2127841359, 5018796047491291639L);
            builder.params(StringDecoder.decode(new byte[]{}, new byte[]{}), money);
        }
        if (!QfqStringUtil.isStringEmpty(adState)) {
            builder.params(StringDecoder.decode(new byte[]{}, new byte[]{}), adState);
        }
        recordTiming(0.38209015F);
        builder.send();
    }

    /**
     * Sends adState to an endpoint on the ad service base URL. onFinish closes the dialog, while
     * the success and error handlers decide between the result screen and a toast.
     */
    private void requestReward(String adState) {
        traceCall("", 1897252397, -5003672424632098229L);
        RequestBuilder.ofSync(ServiceManager.getAdService().getBaseUrl(), StringDecoder.decode(new byte[]{}, new byte[]{})).addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), adState).execute(new HttpApi.RequestCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onFinish(boolean isSuccess) {
                // Finishes the activity whatever the value of isSuccess.
                CheckinResultActivity.this.finish();
            }

            @Override
            public void onErrorWithData(int errorCode, String errorMessage, JSONObject extData) {
                // Shows the server's error message and clears the session cache; the activity
                // itself is closed through onFinish.
                ToastUtil.showToast(errorMessage);
                markStep(4187052174099249874L, 0.40335482F, 0.66407025F, 8373873063804941603L);
                CheckinResultActivity.clearCacheOf(CheckinResultActivity.this);
            }

            @Override
            public void onSuccess(JSONObject responseBody) {
                int cashAmount = 0;
                if (responseBody != null) {
                    // optInt yields 0 when the key is missing or not numeric, so a missing field
                    // falls into the toast branch below.
                    cashAmount = responseBody.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                markStep(7523443425516534064L, 0.08533192F, 0.052079618F, 4731744654262972407L);

                if (cashAmount > 0) {
                    String moneyText;
                    String unitText;
                    // The threshold is strict: 25000 is formatted as 25000 / 10000.0F = 2.5 with
                    // the first unit text, while exactly 10000 stays an integer with the second
                    // unit text.
                    if (cashAmount > 10000) {
                        moneyText = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), cashAmount / 10000.0F);
                        markStep(-2484549768408199071L, 0.7978003F, 0.9589874F, 3770587718996140261L);
                        unitText = StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else {
                        moneyText = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), cashAmount);
                        unitText = StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                    stepLabel(0.32695097F, -2063243822);
                    // Hands the formatted text and unit to the red packet result screen, using the
                    // activity from the weak reference.
                    RedPacketResultActivity.start((Activity) CheckinResultActivity.getActivityRef(CheckinResultActivity.this).get(), moneyText, unitText);
                } else {
                    ToastUtil.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    stepLabel(0.18513209F, -377529401);
                    CheckinResultActivity.clearCacheOf(CheckinResultActivity.this);
                }
            }

            public static void markStep(long hash, float ratio, float factor, long seed) {
            }

            public static String stepLabel(float step, int code) {
                return "";
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // The remaining overrides delegate to ResponseHelper and pass this callback along.
                ResponseHelper.reportErrorCode(this, errorCode, errorMessage);
            }

            @Override
            public void onError(String errorMessage) {
                ResponseHelper.reportError(this, errorMessage);
            }

            @Override
            public void onExtResponse(JSONObject headers) {
                ResponseHelper.handleExtResponse(this, headers);
            }

            @Override
            public void onResponse(JSONObject json) {
                ResponseHelper.handleResponse(this, json);
            }

            @Override
            public boolean isSuccess() {
                return ResponseHelper.isValid(this);
            }

            @Override
            public String getRequestId() {
                return ResponseHelper.getResponseBody(this);
            }

            @Override
            public String getUrl() {
                return ResponseHelper.getErrorMessage(this);
            }

            @Override
            public boolean isCancelled() {
                return ResponseHelper.isRetryable(this);
            }});
        recordTiming(0.90956116F);
    }

    /**
     * Calls SessionManager's onPause. It is reached from the close icon, from the no-multiplier
     * tap, and from reward responses that fail or come back with zero cash.
     */
    private void clearCache() {
        SessionManager.getInstance().onPause();
        recordTiming(0.9337317F);
    }

    /**
     * Handler for the close icon: clears the session cache, then finishes.
     */
    private void exitWithCleanup() {
        clearCache();
        traceCall("", -165508219, 8922168338491594092L);
        finish();
    }

    @Override
    public int getLayoutResId() {
        // Layout inflated by BaseActivity2 for this dialog.
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    /**
     * Returns before touching any view if there is no session info. It formats the amount with the
     * same more-than-10000 rule used in requestReward, then sets up the optional multiplier, the
     * action button and the close icon, which appears only after a delay.
     */
    @Override
    public void onInitData(@Nullable Bundle savedInstanceState) {
        info = SessionManager.getInstance().getInfo();
        traceCall("", -614568191, -1945209844009190103L);
        if (info == null) {
            finish();
            return;
        }
        recordTiming(0.72084916F);

        Intent intent = getIntent();
        // Reads back the extras written by start, with 0 as the default for both ints.
        int moneyVal = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        int cashNum = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        String adState = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        recordTiming(0.6095317F);
        String displayAmount;
        String unitText;
        if (moneyVal > 10000) {
            displayAmount = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), moneyVal / 10000.0F);
            unitText = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            displayAmount = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), moneyVal);
            unitText = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        setTextView(R.id.tv_money, displayAmount);
        traceCall("", 347179389, 7959498998598936880L);
        setTextView(R.id.tv_unit, unitText);
        // The description is formatted from the user id and balance with the default locale, since
        // no Locale is passed here.
        setTextView(R.id.tv_desc, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), ServiceManager.getUserService().getUserId(), ServiceManager.getUserService().getBalance()));

        if (cashNum > 0) {
            TextView tvMultiple = findViewById(R.id.tv_multiple);
            // Shows cashNum + 1, so cashNum 2 displays 3; the view is then made visible.
            tvMultiple.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), cashNum + 1));
            tvMultiple.setVisibility(View.VISIBLE);
            traceCall("", -1075568339, 4947668534802344127L);

            // 提前缓存广告
            traceCall("", 1806448316, -2596276000782353573L);
            // Uses the same type and identifiers as the later showAd call.
            LoginManager.getInstance().preload(activityRef.get(), getAdVideoType(), getAdUnitId(), getAdSceneId(), getAdCode());
        }

        ImageView btnAction = findViewById(R.id.btn_action);
        traceCall("", 1592265626, 3716937555406036740L);
        btnAction.setImageResource(cashNum > 0 ? R.mipmap.pub_newcomer_4_checkin_result_btn_jiang_li_fan_bei : R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
        // The click lambda captures cashNum, adState and moneyVal as read at init, so later intent
        // changes do not affect it.
        QfqFunctionUtil.setClickEvent(btnAction, () -> showRewardAd(cashNum, adState, moneyVal));

        // Registers the activity with LoginManager; the ad callbacks and onRewardVideoFinished
        // detach it again.
        LoginManager.getInstance().attach(activityRef.get());
        recordTiming(0.83976877F);

        ImageView ivClose = findViewById(R.id.iv_close);
        QfqFunctionUtil.setClickEvent(ivClose, () -> exitWithCleanup());
        recordTiming(0.9400406F);

        // The close icon becomes visible 1000 ms after init, posted on the base class handler.
        handler.postDelayed(() -> ivClose.setVisibility(View.VISIBLE), 1000);
    }

    public static long traceCall(String tag, int code, long value) {
        return 8803721683088297477L;
    }

    public static double recordTiming(float value) {
        return 0.43334721753466643;
    }

    /**
     * These three overrides give BaseActivity2 its settings for this screen: a custom transition,
     * back navigation refused, and a transparent status bar.
     */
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
}
