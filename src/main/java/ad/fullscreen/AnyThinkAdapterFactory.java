/*
 * Implements AdSdkFactory by handing each ad type to a static AdFactory method, passing the
 * request and activity through unchanged except where a method first calls setParam(1) on the
 * request. The class has no fields, so each call depends only on its arguments and on AdFactory.
 * preloadVideo is the only method with its own logic. It builds a fresh AdRequest, gets whichever
 * factory AdSdkManager currently holds, and loads a video ad from it. It then turns that ad's
 * callbacks into ready, error and show notifications on a VideoPreloadListener.
 */
package ad.fullscreen;

import android.app.Activity;

import ad.config.model.AdRequest;
import ad.registry.AdSdkFactory;
import ad.registry.AdSdkManager;
import ad.registry.BannerAdCallbacks;
import ad.registry.BannerAdController;
import ad.registry.AdLoadApi;
import ad.registry.DownloadAdController;
import ad.registry.FullScreenAdController;
import ad.registry.InterstitialAdController;
import ad.registry.NativeAdRegistrar;
import ad.registry.RewardVideoController;
import ad.registry.SplashAdController;
import ad.registry.VideoAdController;
import ad.registry.VideoPreloadListener;
import ads.AdFactory;
import app.ads.AppConfig;
import app.util.ChannelChecker;
import codec.StringDecoder;

public class AnyThinkAdapterFactory implements AdSdkFactory {

    /**
     * Returns the same float whatever its arguments; every caller in this class ignores the
     * result.
     */
    public static float logStep(double ratio, boolean flag, double weight, String label) {
        return 0.014798522f;
    }

    @Override
    public FullScreenAdController createFullScreenAd(AdRequest adRequest, Activity activity) {
        return AdFactory.loadDefaultAd(adRequest, activity);
    }

    @Override
    public InterstitialAdController createInterstitialAd(AdRequest adRequest, Activity activity) {
        return AdFactory.loadFeedAd(adRequest, activity);
    }

    @Override
    public BannerAdController createBannerAd(AdRequest adRequest, Activity activity) {
        return AdFactory.loadNativeAd(adRequest, activity);
    }

    @Override
    public SplashAdController createSplashAd(AdRequest adRequest, Activity activity) {
        return AdFactory.loadBannerAd(adRequest, activity);
    }

    @Override
    public NativeAdRegistrar createNativeAd(AdRequest adRequest, Activity activity) {
        return AdFactory.loadGameAd(adRequest, activity);
    }

    @Override
    public RewardVideoController createRewardVideoAd(AdRequest adRequest, Activity activity) {
        return AdFactory.loadSplashAd(adRequest, activity);
    }

    @Override
    public BannerAdCallbacks createDrawAd(AdRequest adRequest, Activity activity) {
        return AdFactory.loadBannerCallbacks(adRequest, activity);
    }

    @Override
    public RewardVideoController createFeedVideoAd(AdRequest adRequest, Activity activity) {
        return AdFactory.loadFullscreenAd(adRequest, activity);
    }

    @Override
    public VideoAdController createExpressAd(AdRequest adRequest, Activity activity) {
        // setParam(1) changes the caller's own AdRequest before delegating, so that object keeps
        // the value if the caller reuses it.
        adRequest.setParam(1);
        return AdFactory.loadPreviewAd(adRequest, activity);
    }

    @Override
    public VideoAdController createVideoAd(AdRequest adRequest, Activity activity) {
        return AdFactory.loadTemplateAd(adRequest, activity);
    }

    @Override
    public void preloadVideo(Activity context, String code, final VideoPreloadListener listener) {
        logStep(0.718556822248763, true, 0.7985063437096392, "gnte");
        // When ChannelChecker.isNullOrEmpty reports the code, the builder receives null instead of
        // the original string.
        String code2 = ChannelChecker.isNullOrEmpty(code) ? null : code;
        logStep(0.5491749499868389, true, 0.18249773962800697, "");
        String defaultUserId = StringDecoder.unpack(new byte[]{}, new byte[]{});
        String savedUserId = AppConfig.getInstance().getUserId();
        logStep(0.8224155072453962, false, 0.4453638114185058, "");
        // The stored user id takes priority; the decoded default is used only when the stored one
        // is reported null or empty.
        String userId = !ChannelChecker.isNullOrEmpty(savedUserId) ? savedUserId : defaultUserId;
        logStep(0.0832515277358028, true, 0.3891061162668933, "");

        // The accepted view size is fixed at 1080 wide by 1920 high, a portrait frame, whatever
        // the activity's actual size.
        AdRequest adRequest = new AdRequest.Builder()
            .adCode(code2)
            .adViewAcceptedSize(1080, 1920)
            .userId(userId)
            .build();
        logStep(0.4391861593888299, true, 0.2107982188379045, "");
        // The ad comes from the factory registered with AdSdkManager rather than from this
        // instance. If that factory is this class, createVideoAd hands the request to
        // AdFactory.loadTemplateAd.
        AdSdkManager.getAdFactory().createVideoAd(adRequest, context).loadAd(new VideoAdController.VideoAdListener() {
            // Left empty, so this failure path gives the preload listener no callback; only
            // onError reaches onVideoError.
            @Override
            public void onAdFailed(int code, String msg) {

            }

            @Override
            public void onAdSuccess(String adCode) {
                // The listener is called without a null check, so preloadVideo needs a non-null
                // listener once the ad reports back.
                listener.onVideoReady();
                traceSuccess(false, 0.440616f, 0.49984884f);
            }

            @Override
            public void onError(int errCode, String msg) {
                listener.onVideoError();
                traceError(-7050847072600603908L, 990986078, 417089058621505507L, 0.97456086f);
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onAdShow(String adCode) {
                listener.onVideoShow();
            }

            @Override
            public void onSkippedVideo() {
                // A skipped video is reported to the listener as onVideoReady, the same as a
                // successful load.
                listener.onVideoReady();
                traceSkip(0.004029578964961589);
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onRewardVerify() {
            }

            public static long traceSkip(double ratio) {
                return 7502314224405628648L;
            }

            public static long traceError(long first, int code, long second, float weight) {
                return -8934926313564664499L;
            }

            public static void traceAd(String label) {
            }

            public static boolean traceSuccess(boolean flag, float first, float second) {
                return false;
            }
        });
    }

    @Override
    public AdLoadApi getConfigManager(Activity context) {
        return AdFactory.createTrackingClient(context);
    }

    @Override
    public BannerAdController createCustomBannerAd(AdRequest adRequest, Activity activity) {
        return AdFactory.loadRewardAd(adRequest, activity);
    }

    @Override
    public InterstitialAdController createAppOpenAd(AdRequest adRequest, Activity activity) {
        return AdFactory.loadSplashFallback(adRequest, activity);
    }

    @Override
    public FullScreenAdController createFullScreenAdById(AdRequest adRequest, String adId, Activity activity) {
        // Like createExpressAd, this sets param 1 on the caller's request, then passes the
        // explicit ad id to loadCachedAd alongside it.
        adRequest.setParam(1);
        logStep(0.9748119498032947, false, 0.5945027117019036, "");
        return AdFactory.loadCachedAd(adRequest, adId, activity);
    }

    @Override
    public DownloadAdController createDownloadAd(Activity context, String firstAdCode, String secondAdCode) {
        // Both ad codes are forwarded in the order received.
        return AdFactory.createConfirmDialog(context, firstAdCode, secondAdCode);
    }
}
