/*
 * Exposes methods to a web page's JavaScript that show reward or fullscreen video ads, open a
 * reward popup and signal a close, and reports results back through the AdCallback given at
 * construction. Each JavaScript entry point moves its work onto the activity through
 * runOnActivity. Both ad paths first check user consent. Every ad result, including a consent
 * failure, goes through dispatchResponse. A per-call skipped flag records whether the video was
 * skipped and is passed along with a success result.
 */
package app.bridge;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import clib.core.video.round_redpacket.bean.reward_pop.RewardPopModel;
import clib.core.video.round_redpacket.ui.reward_pop.RewardPopActivityV2;

import app.core.main.ui.fragment.WebViewFragment;
import app.core.main.ui.fragment.SimpleWebViewFragment;

import app.util.ChannelChecker;

import ad.feed.view.LegacyVideoAdListener;

import callback.AdCallback;

import app.tracker.ShowTracker;

import app.jsbridge2.JsBridgeBase;

import app.ads.display.AdDisplayManager;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 网页与原生通信的 JS 桥.
 * <p>通过 {@link #adCallback} 回传视频广告结果.</p>
 */
public class RewardJsBridge extends JsBridgeBase {

    /**
     * Null is allowed: notifyClose and dispatchResponse both do nothing when it is absent.
     */
    private AdCallback adCallback;

    public RewardJsBridge(SimpleWebViewFragment pWebFragment, AdCallback adCallback) {
        super(pWebFragment, adCallback);
        this.adCallback = adCallback;
    }

    public RewardJsBridge(WebViewFragment pWebFragment, AdCallback adCallback) {
        super(pWebFragment, adCallback);
        this.adCallback = adCallback;
    }

    /** 前置条件检查, 不满足时回传失败 */
    private boolean isAvailable() {
        // Without consent a failure is reported (not successful, no message, not skipped) before
        // returning false, so the page still gets a callback even though no ad is shown.
        if (!ChannelChecker.isUserConsented()) {
            dispatchResponse(false, null, false);
            return false;
        }
        return true;
    }

    // ═══════════════════════════════════════════════════════════════
    //  JS 可调用接口
    // ═══════════════════════════════════════════════════════════════

    /** 按类型转发视频广告: 4 激励视频, 5 全屏视频 */
    @JavascriptInterface
    public void showVideoAdWithType(int type, String codeId, String leaveModal) {
        // Type 5 routes to the fullscreen path and type 4 to the reward path; any other value
        // falls through with no callback to the page at all.
        switch (type) {
            case 5:
                showFullscreenVideo(codeId, leaveModal);
                break;
            case 4:
                showRewardVideo(codeId, leaveModal);
                break;
            default:
                break;
        }
    }

    /** 弹出奖励页 */
    @JavascriptInterface
    public void openRewardPop(String data) {
        // The JSON payload is parsed into a RewardPopModel inside the activity callback, and the
        // popup is opened from that activity.
        runOnActivity(act -> RewardPopActivityV2.open(act, QfqStringUtil.fromJson(data, RewardPopModel.class)));
    }

    /** 节流后通知回调关闭 */
    @JavascriptInterface
    public void openSpeedupRoundRedpacket() {
        // The method name is the throttle key and 800 ms is the interval; the close itself is run
        // later on the activity through closeOnUiThread.
        QfqFunctionUtil.throttle("openSpeedupRoundRedpacket", this::closeOnUiThread, 800L);
    }

    /** 全屏视频 */
    @JavascriptInterface
    public void showFullscreenVideo(String codeId, String leaveModal) {
        runOnActivity(act -> showFullscreenAd(codeId, act));
    }

    /** 激励视频 */
    @JavascriptInterface
    public void showRewardVideo(String codeId, String leaveModal) {
        runOnActivity(act -> showRewardAd(codeId, act));
    }

    // ═══════════════════════════════════════════════════════════════
    //  内部流程
    // ═══════════════════════════════════════════════════════════════

    private void closeOnUiThread() {
        runOnActivity(this::notifyClose);
    }

    /**
     * Forwards only onClose; it takes the Activity so it fits the callback shape that
     * runOnActivity expects.
     */
    private void notifyClose(Activity act) {
        if (adCallback != null) adCallback.onClose();
    }

    private void showRewardAd(String codeId, Activity act) {
        if (!isAvailable()) return;
        // A one-element array lets the anonymous listener set the flag, because captured locals
        // must be effectively final. Each call gets its own flag. For example, if onVideoSkip
        // fires and then onResponse(true, msg) arrives, the callback receives onSuccess(msg,
        // true).
        final boolean[] skipped = {false};
        // The ad is loaded with getActivity(), while shows are recorded against the act handed in
        // by runOnActivity.
        AdDisplayManager.loadRewardVideoByCode(getActivity(), codeId, new LegacyVideoAdListener() {
            @Override public void onVideoShow() { ShowTracker.getInstance().recordShow(act); }
            @Override public void onVideoSkip() { skipped[0] = true; }
            @Override public void onResponse(boolean isSuccess, String msg) {
                dispatchResponse(isSuccess, msg, skipped[0]);
            }
        });
    }

    private void showFullscreenAd(String codeId, Activity act) {
        if (!isAvailable()) return;
        final boolean[] skipped = {false};
        // Calls AdDisplayManager.showRewardVideo rather than the load-by-code call that
        // showRewardAd uses; the listener wiring is identical.
        AdDisplayManager.showRewardVideo(getActivity(), codeId, new LegacyVideoAdListener() {
            @Override public void onVideoShow() { ShowTracker.getInstance().recordShow(act); }
            @Override public void onVideoSkip() { skipped[0] = true; }
            @Override public void onResponse(boolean isSuccess, String msg) {
                dispatchResponse(isSuccess, msg, skipped[0]);
            }
        });
    }

    /**
     * Delivered on the activity: on success the message and skipped flag are passed on, and on
     * failure both are dropped.
     */
    private void dispatchResponse(boolean isSuccess, String msg, boolean skipped) {
        runOnActivity(act -> {
            if (adCallback == null) return;
            if (isSuccess) adCallback.onSuccess(msg, skipped);
            else adCallback.onFailure();
        });
    }
}
