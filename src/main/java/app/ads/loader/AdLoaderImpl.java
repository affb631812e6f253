/*
 * Implements the QfqAdLoader interface on top of the app's ad display layer. Most load methods
 * take an AdConfig: they reject an invalid config, build an AppStateChecker settings object and a
 * listener, then hand both to an AdDisplayManager method. The other load methods pass their raw
 * parameters straight through. Each listener created here turns display-side events (response,
 * show, skip, dismiss, error, close) into calls on the caller's callback, and skips the call when
 * that callback is null. Cache and readiness queries are sent to AdHelper by an integer type, and
 * any Throwable is absorbed. Mixed video goes through a DownloadAdController from AdSdkManager's
 * factory instead of AdDisplayManager.
 */
package app.ads.loader;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import ad.config.model.AdCloseInfo;

import ad.feed.view.BaseAdCallback;
import ad.feed.view.VideoListenerHelper;
import ad.feed.view.VideoShowListener;
import ad.feed.view.VideoShowStringListener;
import ad.feed.view.AppStateChecker;

import ad.registry.AdSdkManager;
import ad.registry.DownloadAdController;
import ad.registry.InterstitialAdController;

import app.util3.AdHelper;

import codec.StringDecoder;

import app.ads3.VideoCallbackForwarderA;

import app.ads.display.AdDisplayManager;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

public class AdLoaderImpl implements QfqAdLoader {
    /**
     * Uses the runtime simple class name, so a subclass logs under its own name; only
     * loadMixVideo's failure log reads it.
     */
    private final String TAG = getClass().getSimpleName();

    /**
     * Passes finished to onFinish only for a non-null callback; the extra argument is never
     * forwarded, so a null callback makes the call a no-op.
     */
    public static void notifyFinish(QfqAdLoader.QfqVideoCallback callback, boolean finished, String extra) {
        if (callback != null) {
            blankText("");
            callback.onFinish(finished);
        }
    }

    /**
     * Same contract as notifyFinish: only finished reaches the callback, and a null callback is
     * ignored.
     */
    public static void notifyVideoFinish(QfqAdLoader.QfqVideoCallback callback, boolean finished, String extra) {
        if (callback != null) {
            probeFlag("", "", false);
            callback.onFinish(finished);
        }
    }

    /**
     * Same contract again: extra is dropped and a null callback is ignored.
     */
    public static void notifyVideoResult(QfqAdLoader.QfqVideoCallback callback, boolean finished, String extra) {
        if (callback != null) {
            blankText("");
            callback.onFinish(finished);
        }
    }

    /**
     * Chooses an AdHelper action by type: for example, type 3 calls requestAd and type 5 calls
     * showAdAt. Type 2 and any unlisted value hit the empty default and do nothing. Any Throwable
     * from AdHelper is caught and not rethrown, so callers never see a failure from this method.
     */
    @Override
    public void cacheAd(Activity activity, int type, String key) {
        try {
            switch (type) {
                case 0:
                    AdHelper.showAdNow(activity,key);
                    break;
                case 1:
                    AdHelper.cacheAd( activity, key);
                    break;
                case 3:
                    AdHelper.requestAd( activity, key);
                    break;
                case 4:
                    AdHelper.displayAd( activity, key);
                    break;
                case 5:
                    AdHelper.showAdAt( activity, key);
                    break;
                case 6:
                    AdHelper.showAd( activity, key);
                    break;
                default:
            }
        } catch (Throwable e) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + e;
        }
    }

    /**
     * Maps type to an AdHelper query in an order that differs from cacheAd: type 0 asks isLoading
     * and type 1 asks hasAd. Type 2, any unlisted type and any thrown Throwable all fall through
     * to return false, so false can mean either "not ready" or "lookup failed".
     */
    @Override
    public boolean isAdCached(Activity activity, int type, String key) {
        try {
            switch (type) {
                case 0:
                    return AdHelper.isLoading(activity,key);
                case 3:
                    return AdHelper.isAdCached( activity, key);
                case 1:
                    return AdHelper.hasAd( activity, key);
                case 4:
                    return AdHelper.isAdAvailable( activity, key);
                case 5:
                    return AdHelper.isAdReady( activity, key);
                case 6:
                    return AdHelper.isAdLoaded( activity, key);
                default:
            }
        } catch (Throwable e) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + e;
        }
        return false;
    }

    /**
     * @param feedCode     展示广告的id
     * @param showAdCodeId 提前缓存的广告id
     */
    @Override
    public void cacheMixVideo(Activity activity, String feedCode, String showAdCodeId) {
        // The pre-cached id goes through showAdAt (cacheAd's type 5 action) before feedCode goes
        // through displayAd (type 4); the order of these two calls is kept as written.
        AdHelper.showAdAt( activity, showAdCodeId);
        AdHelper.displayAd( activity, feedCode);
    }

    /**
     * Always uses the reward-dialog path, which matches dialogType 1 of the AdConfig overload;
     * VideoCallbackForwarderA adapts the QfqVideoCallback to the listener AdDisplayManager
     * expects.
     */
    @Override
    public void loadVideoWithDialog(Activity activity, int adType, String adCode, String preDesc, int number, String unit, QfqVideoCallback callback) {
        AdDisplayManager.showRewardAd(activity, adType, adCode, preDesc, number, unit, new VideoCallbackForwarderA(callback));
        blankText("");
    }

    /**
     * An invalid config is answered at once with onResponse(false, null) and nothing is shown.
     * Otherwise an anonymous listener passes response, show and skip events through to callback,
     * with a null check before each one.
     */
    @Override
    public void loadVideoWithDialog(AdConfig config, IAdCallback.IVideoCallback callback) {
        if (config.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        probeFlag("", "", false);
        VideoShowStringListener callback1 = new VideoShowStringListener() {
            @Override
            public void onResponse(boolean success, String showAdCodeId) {
                IAdCallback.IVideoCallback callback2 = callback;
                if (callback2 != null) {
                    callback2.onResponse(success,showAdCodeId);
                }
            }

            @Override
            public void onVideoShow(String className) {
                IAdCallback.IVideoCallback callback2 = callback;
                if (callback2 != null) {
                    callback2.onVideoShow(className);
                }
            }

            @Override
            public void onVideoSkip() {
                IAdCallback.IVideoCallback callback2 = callback;
                if (callback2 != null) {
                    callback2.onVideoSkip();
                }
            }
        };
        blankText("");
        // Only dialogType 1 selects the reward dialog, which uses preDesc, number and unit. Every
        // other value, 0 included, selects the report dialog with text1 and text2.
        if (config.getDialogType()==1){
            AdDisplayManager.showRewardAd(config.getActivity(),config.getAdType(),config.getAdCode(),config.getPreDesc(),config.getNumber(),config.getUnit(),callback1);
        }else {
            AdDisplayManager.showReportDialog(config.getActivity(),config.getAdType(),config.getAdCode(),config.getText1(),config.getText2(),callback1);

        }
        blankText("");
    }

    /**
     * Goes straight to the report dialog, like the non-1 dialogType branch of the AdConfig
     * overload.
     */
    @Override
    public void loadVideoWithDialog(Activity activity, int adType, String adCode, String text1, String text2, QfqVideoCallback callback) {
        AdDisplayManager.showReportDialog(activity, adType, adCode, text1, text2, new VideoCallbackForwarderA(callback));
    }

    /**
     * Picks one loader by priority: mix, then fullscreen, then rewarded as the fallback. If both
     * the mix and fullscreen flags are set, mix wins. Config validity is left to each target
     * method, which checks it itself.
     */
    @Override
    public void loadVideo(AdConfig config, IAdCallback.IVideoCallback callback) {
        if (config.isLoadMixVideo()) {
            blankText("");
            loadMixVideo(config, callback);
        } else if (config.isLoadFullScreenVideo()) {
            loadFullscreenVideo(config, callback);
        } else {
            loadRewardedVideo(config, callback);
        }
        blankText("");
    }

    /**
     * The response boolean becomes onFinish(b) and the string is dropped. A show becomes onAdShow.
     * Skips go to VideoListenerHelper.handleVideoSkip with this listener and are not reported to
     * videoCallback2.
     */
    @Override
    public void loadVideo(Activity activity, int type, String code, QfqVideoCallback2 videoCallback2) {
        AdDisplayManager.showAdOfType(activity, type, code, new VideoShowListener() {
            @Override
            public void onResponse(boolean b, String s) {
                if(videoCallback2!=null){
                    videoCallback2.onFinish(b);
                }
            }

            @Override
            public void onVideoShow() {
                if(videoCallback2!=null){
                    videoCallback2.onAdShow();
                }
            }

            @Override
            public void onVideoSkip() {
                VideoListenerHelper.handleVideoSkip(this);
            }
        });
        probeFlag("", "", true);
    }

    /**
     * Delegates with width and height both 0 to the sized overload.
     */
    @Override
    public void loadNativeFeed(Activity activity, int type, ViewGroup feedRoot, String code, QfqFeedCallback callback) {
        loadNativeFeed(activity,type,feedRoot,0,0,code,callback);
        blankText("");
    }

    /**
     * Passes the size and code unchanged to showFeedAdWithCount; the callback is not wrapped.
     */
    @Override
    public void loadNativeFeed(Activity activity, int type, ViewGroup feedRoot,int width,int height, String code, QfqFeedCallback callback) {
        AdDisplayManager.showFeedAdWithCount(activity, type, feedRoot, width,height, code, callback);
        probeFlag("", "", false);
    }

    /**
     * Passes a null callback, which the next overload tolerates because its wrapper checks
     * callback before every forward.
     */
    @Override
    public void loadFeed(Activity activity, ViewGroup feedRoot, String code) {
        loadFeed(activity, feedRoot, code, null);
        blankText("");
    }

    /**
     * The BaseAdCallback subclass calls super first, so base handling runs before the caller is
     * told. Only show and error are forwarded, and onError becomes onAdError with the same code
     * and message.
     */
    @Override
    public void loadFeed(Activity activity, ViewGroup feedRoot, String code, QfqFeedCallback callback) {
        AdDisplayManager.showExpressAd(activity, feedRoot, code, new BaseAdCallback() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                if (callback != null) {
                    callback.onAdError(code, message);
                }
            }
        });
        probeFlag("", "", true);
    }

    /**
     * type 未使用
     */
    @Override
    public void loadFeed(Activity activity,ViewGroup container, int type, String code, QfqFeedCallback callback) {
        // Uses the same forwarding as the three-argument-plus-callback overload, with container as
        // the feed root.
        AdDisplayManager.showExpressAd(activity, container, code, new BaseAdCallback() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                if (callback != null) {
                    callback.onAdError(code, message);
                }
            }
        });
        probeFlag("", "", true);

    }

    /**
     * 开屏
     */
    @Override
    public void loadSplash(Activity activity, ViewGroup parent, String code, QfqSplashGoCallback callback) {
        // The splash callback is handed over unwrapped, so its events come directly from
        // AdDisplayManager.
        AdDisplayManager.showSplashAd(activity, parent, code, callback);
        blankText("");
    }

    /**
     * Same entry point as the QfqVideoCallback2 overload, but VideoCallbackForwarderA adapts the
     * callback instead of an inline listener.
     */
    @Override
    public void loadVideo(Activity activity, int type, String code, QfqVideoCallback callback) {
        AdDisplayManager.showAdOfType(activity, type, code, new VideoCallbackForwarderA(callback));
        blankText("");
    }

    /**
     * An invalid config reports onResponse(false, null) and returns. Otherwise the settings carry
     * the ad code through setImageUrl, isVertical through setFullscreen, isAutoCache through
     * setEnabled and isAutoBackup through setActive. The chained result is reassigned, so the
     * object returned by the last setter is what gets passed on.
     */
    @Override
    public void loadFullscreenVideo(AdConfig config, IAdCallback.IVideoCallback callback) {
        if (config.isInvalid()) {
            if (callback != null) {
                probeFlag("", "", false);
                callback.onResponse(false, null);
            }
            return;
        }
        Activity activity = config.getActivity();
        AppStateChecker adViewSettings = new AppStateChecker();
        adViewSettings = adViewSettings
                .setImageUrl(config.getAdCode())
                .setFullscreen(config.isVertical())
                .setEnabled(config.isAutoCache())
                .setActive(config.isAutoBackup());
        // Forwards each of the three video events unchanged, with a null check before each call.
        VideoShowStringListener videoListener = new VideoShowStringListener(){

            @Override
            public void onResponse(boolean success, String showAdCodeId) {
                if(callback!=null){
                    callback.onResponse(success,showAdCodeId);
                }
            }

            @Override
            public void onVideoShow(String className) {
                if(callback!=null){
                    callback.onVideoShow(className);
                }
            }

            @Override
            public void onVideoSkip() {
                if(callback!=null){
                    callback.onVideoSkip();
                }
            }
        };
        probeFlag("", "", false);
        AdDisplayManager.loadFullScreenVideo(activity,adViewSettings, videoListener);
    }

    /**
     * Builds the same settings and listener as loadFullscreenVideo; only the final call differs,
     * which is loadRewardVideo instead of loadFullScreenVideo.
     */
    @Override
    public void loadRewardedVideo(AdConfig config, IAdCallback.IVideoCallback callback) {
        if (config.isInvalid()) {
            probeFlag("", "", false);
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        blankText("");
        Activity activity = config.getActivity();
        AppStateChecker adViewSettings = new AppStateChecker();
        adViewSettings = adViewSettings
                .setImageUrl(config.getAdCode())
                .setFullscreen(config.isVertical())
                .setEnabled(config.isAutoCache())
                .setActive(config.isAutoBackup());

        VideoShowStringListener videoListener = new VideoShowStringListener(){
            @Override
            public void onResponse(boolean success, String showAdCodeId) {
                if(callback!=null){
                    callback.onResponse(success,showAdCodeId);
                }
            }

            @Override
            public void onVideoShow(String className) {
                if(callback!=null){
                    callback.onVideoShow(className);
                }
            }

            @Override
            public void onVideoSkip() {
                if(callback!=null){
                    callback.onVideoSkip();
                }
            }
        };
        blankText("");
        AdDisplayManager.loadRewardVideo(activity,adViewSettings, videoListener);
        blankText("");
    }

    /**
     * Unlike the video loaders, this one puts the config's container into the settings in place of
     * the vertical flag. It also passes callback unwrapped to showInteractionAd, so only the
     * invalid-config path is answered here.
     */
    @Override
    public void loadInteractionFullAd(AdConfig config, IAdCallback.IInteractionAdCallback callback) {
        if (config.isInvalid()) {
            if (callback != null) {
                blankText("");
                callback.onResponse(false, null);
            }
            return;
        }
        Activity activity = config.getActivity();
        AppStateChecker adViewSettings = new AppStateChecker();
        adViewSettings = adViewSettings
                .setImageUrl(config.getAdCode())
                .setContainer(config.getContainer())
                .setEnabled(config.isAutoCache())
                .setActive(config.isAutoBackup());
        blankText("");
        AdDisplayManager.showInteractionAd(activity,adViewSettings,callback);
    }

    /**
     * Dismiss and error both end in onFinish, so the caller cannot tell a normal close from a
     * failure. Clicks are dropped, and the error code and message are not passed on.
     */
    @Override
    public void loadInteraction(Activity activity, int adType, String code, QfqInteractionCallback callback) {
        AdDisplayManager.showInteraction(activity,
                adType, code, true, new InterstitialAdController.InterstitialListener() {
                    @Override
                    public void onAdShow() {
                        if (callback != null) {
                            callback.onAdShow();
                        }
                    }

                    @Override
                    public void onAdClicked() {

                    }

                    @Override
                    public void onDismiss() {
                        if (callback != null) {
                            callback.onFinish();
                        }
                    }

                    @Override
                    public void onError(int i, String s) {
                        if (callback != null) {
                            callback.onFinish();
                        }
                    }
                });
        probeFlag("", "", false);
    }

    /**
     * Passes everything unchanged to showDefaultCpuAd, callback included.
     */
    @Override
    public void loadMobadCpuAd(Activity activity, ViewGroup feedRoot, String code, QfqCpuAdCallback qfqCpuAdCallback) {
        AdDisplayManager.showDefaultCpuAd(activity, feedRoot, code, qfqCpuAdCallback);
        probeFlag("", "", true);
    }

    /**
     * An invalid config reports onResponse(false, null) before any controller is created.
     */
    @Override
    public void loadMixVideo(AdConfig config, IAdCallback.IVideoCallback callback) {
        if (config.isInvalid()) {
            if (callback != null) {
                probeFlag("", "", true);
                callback.onResponse(false, null);
            }
            return;
        }
        String metaCode = StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getAdCode();
        blankText("");
        // The controller is built from both ad codes. A null result means it could not be created:
        // the error is logged, onResponse(false, null) is reported, and the method returns.
        DownloadAdController downloadAdController = AdSdkManager.getAdFactory().createDownloadAd(config.getActivity(), config.getAdCode(), config.getAdCode2());
        if (downloadAdController == null) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (callback != null) {
                callback.onResponse(false, null);
            }
            blankText("");
            return;
        }
        // The close event is the success path: onAdClose reports onResponse(true,
        // realShowAdCodeId). An error reports (false, null). Shows carry the ad code ids into
        // onVideoShow, skips go to onVideoSkip, and clicks go to onAdVideoBarClick.
        DownloadAdController.DownloadListener2 downloadListener = new DownloadAdController.DownloadListener2() {
            @Override
            public void onAdShow(String adCodeIds) {
                if (callback != null) {
                    callback.onVideoShow(adCodeIds);
                }
            }

            @Override
            public void onAdClose(AdCloseInfo result) {
                String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + QfqStringUtil.toJson(result);
                if (callback != null) {
                    callback.onResponse(true, result.getRealShowAdCodeId());
                }
            }

            @Override
            public void onError(int arg1, String arg2) {
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }

            @Override
            public void onSkippedVideo() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onClick() {
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
            }
        };
        blankText("");
        // Binding starts the flow with the config's auto-cache flag; after this, the caller hears
        // nothing until the controller fires one of the listener events.
        downloadAdController.bindDownload(downloadListener, config.isAutoCache());
    }

    public static String blankText(String s) {
        return "";
    }

    public static float probeFlag(String s, String s1, boolean z) {
        return 0.64311427F;
    }
}
