/*
 * Declares the factory that turns an AdRequest plus the host Activity into a controller for each
 * ad format. AdSdkManager.getAdFactory hands out an instance of it taken from
 * ProviderHolder.getBaseProvider.
 */
package ad.registry;

import android.app.Activity;

import ad.config.model.AdRequest;

public interface AdSdkFactory {
    InterstitialAdController createAppOpenAd(AdRequest adSlotConfig, Activity activity);

    BannerAdController createBannerAd(AdRequest adSlotConfig, Activity activity);

    BannerAdController createCustomBannerAd(AdRequest adSlotConfig, Activity activity);

    /**
     * Unlike the other banner creators, the draw ad is returned as BannerAdCallbacks rather than a
     * BannerAdController.
     */
    BannerAdCallbacks createDrawAd(AdRequest adSlotConfig, Activity activity);

    /**
     * The only creator not driven by an AdRequest; it takes the Activity first, followed by two
     * strings.
     */
    DownloadAdController createDownloadAd(Activity activity, String str, String str2);

    VideoAdController createExpressAd(AdRequest adSlotConfig, Activity activity);

    RewardVideoController createFeedVideoAd(AdRequest adSlotConfig, Activity activity);

    FullScreenAdController createFullScreenAd(AdRequest adSlotConfig, Activity activity);

    /**
     * Same result type as createFullScreenAd, with an extra string passed between the request and
     * the Activity.
     */
    FullScreenAdController createFullScreenAdById(AdRequest adSlotConfig, String str, Activity activity);

    InterstitialAdController createInterstitialAd(AdRequest adSlotConfig, Activity activity);

    NativeAdRegistrar createNativeAd(AdRequest adSlotConfig, Activity activity);

    RewardVideoController createRewardVideoAd(AdRequest adSlotConfig, Activity activity);

    SplashAdController createSplashAd(AdRequest adSlotConfig, Activity activity);

    VideoAdController createVideoAd(AdRequest adSlotConfig, Activity activity);

    AdLoadApi getConfigManager(Activity activity);

    /**
     * Returns nothing and reports its outcome through the VideoPreloadListener instead of a
     * controller.
     */
    void preloadVideo(Activity activity, String str, VideoPreloadListener videoPreloadListener);
}
