/*
 * Lets a splash, reward video or video listener receive the events of an ad that was loaded as a
 * banner or an interstitial. Each factory returns an anonymous listener that keeps the given
 * AdInfo and target listener and passes every event straight on, one call per event. The ad id is
 * read from the AdInfo each time an event fires, not when the listener is built.
 */
package ad.fullscreen;

import ad.config.model.AdInfo;
import ad.registry.BannerAdController;
import ad.registry.FullScreenAdController;
import ad.registry.InterstitialAdController;
import ad.registry.RewardVideoController;
import ad.registry.VideoAdController;

/** Hands the answers of a banner or interstitial ad to the listener of the splash or video that shows it. */
final class SplashAds {

    /**
     * Banner events map onto the full-screen listener. The show event passes the ad id with null
     * as its second argument. A banner reports no dismiss, so nothing here can tell the splash
     * that it closed.
     */
    static BannerAdController.BannerListener asBanner(AdInfo adInfo, FullScreenAdController.FullScreenListener listener) {
        return new BannerAdController.BannerListener() {
            @Override
            public void onAdClicked() {
                listener.onAdClicked();
            }

            @Override
            public void onAdShow() {
                listener.onAdShow(adInfo.getAdId(), null);
            }

            @Override
            public void onError(int code, String message) {
                listener.onError(code, message);
            }
        };
    }

    /**
     * A click on the interstitial is reported to the reward listener as a click on its video bar.
     */
    static InterstitialAdController.InterstitialListener asInterstitial(AdInfo adInfo, RewardVideoController.RewardVideoListener listener) {
        return new InterstitialAdController.InterstitialListener() {
            @Override
            public void onAdClicked() {
                listener.onAdVideoBarClick();
            }

            @Override
            public void onAdShow() {
                listener.onAdShow(adInfo.getAdId());
            }

            @Override
            public void onDismiss() {
                // The reward listener has no close event of its own here, so closing the
                // interstitial is reported as the video having completed.
                listener.onVideoComplete(adInfo.getAdId());
            }

            @Override
            public void onError(int code, String message) {
                listener.onError(code, message);
            }
        };
    }

    /**
     * Same mapping as the reward version, except that a dismiss is reported as onAdSuccess.
     */
    static InterstitialAdController.InterstitialListener asInterstitial(AdInfo adInfo, VideoAdController.VideoAdListener listener) {
        return new InterstitialAdController.InterstitialListener() {
            @Override
            public void onAdClicked() {
                listener.onAdVideoBarClick();
            }

            @Override
            public void onAdShow() {
                listener.onAdShow(adInfo.getAdId());
            }

            @Override
            public void onDismiss() {
                listener.onAdSuccess(adInfo.getAdId());
            }

            @Override
            public void onError(int code, String message) {
                listener.onError(code, message);
            }
        };
    }

    /**
     * There are no instances; only the static factories are used.
     */
    private SplashAds() {
    }
}
