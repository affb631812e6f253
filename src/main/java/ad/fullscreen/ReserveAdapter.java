/*
 * Fills a video ad request with a TopOn interstitial. loadAd, preloadAd and showAd all end in
 * showInterstitial with the listener wrapped by SplashAds, so a preload makes the same call as a
 * show.
 */
package ad.fullscreen;

import android.app.Activity;

import androidx.annotation.NonNull;

import ad.config.model.AdInfo;
import ad.config.model.AdRequest;
import ad.registry.VideoAdController;

/** The TopOn reward video: a TopOn interstitial video. */
public class ReserveAdapter extends AnyThinkInterstitialAdapter implements VideoAdController {

    public ReserveAdapter(AdRequest request, AdInfo adInfo, Activity activity) {
        super(request, adInfo, activity);
    }

    @Override
    public void loadAd(@NonNull VideoAdListener listener) {
        showInterstitial(SplashAds.asInterstitial(getAdInfo(), listener));
    }

    @Override
    public void preloadAd(@NonNull VideoAdListener listener, boolean cache) {
        loadAd(listener);
    }

    @Override
    public void showAd(VideoAdListener listener) {
        loadAd(listener);
    }
}
