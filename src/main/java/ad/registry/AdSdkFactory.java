package ad.registry;

import android.app.Activity;

import ad.config.model.AdSlotConfig2;

public interface AdSdkFactory {
    InterstitialAdController createAppOpenAd(AdSlotConfig2 adSlotConfig, Activity activity);

    BannerAdController createBannerAd(AdSlotConfig2 adSlotConfig, Activity activity);

    BannerAdController createCustomBannerAd(AdSlotConfig2 adSlotConfig, Activity activity);

    BannerAdCallbacks createDrawAd(AdSlotConfig2 adSlotConfig, Activity activity);

    DownloadAdController createDownloadAd(Activity activity, String str, String str2);

    VideoAdController createExpressAd(AdSlotConfig2 adSlotConfig, Activity activity);

    RewardVideoController createFeedVideoAd(AdSlotConfig2 adSlotConfig, Activity activity);

    FullScreenAdController createFullScreenAd(AdSlotConfig2 adSlotConfig, Activity activity);

    FullScreenAdController createFullScreenAdById(AdSlotConfig2 adSlotConfig, String str, Activity activity);

    InterstitialAdController createInterstitialAd(AdSlotConfig2 adSlotConfig, Activity activity);

    NativeAdRegistrar createNativeAd(AdSlotConfig2 adSlotConfig, Activity activity);

    RewardVideoController createRewardVideoAd(AdSlotConfig2 adSlotConfig, Activity activity);

    SplashAdController createSplashAd(AdSlotConfig2 adSlotConfig, Activity activity);

    VideoAdController createVideoAd(AdSlotConfig2 adSlotConfig, Activity activity);

    ModuleManager getConfigManager(Activity activity);

    void preloadVideo(Activity activity, String str, VideoPreloadListener videoPreloadListener);
}
