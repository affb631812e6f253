/*
 * Serves a reward-video request with a TopOn interstitial: loadVideo and showVideo both end in
 * showInterstitial, with the reward listener wrapped by SplashAds.
 */
package ad.fullscreen;

import android.app.Activity;

import ad.config.model.AdInfo;
import ad.config.model.AdRequest;
import ad.registry.RewardVideoController;

/** The TopOn full-screen video: a TopOn interstitial video. */
public class FallbackAdapter extends AnyThinkInterstitialAdapter implements RewardVideoController {

    public FallbackAdapter(AdRequest request, AdInfo adInfo, Activity activity) {
        super(request, adInfo, activity);
    }

    @Override
    public void loadVideo(RewardVideoListener listener, boolean show) {
        showInterstitial(SplashAds.asInterstitial(getAdInfo(), listener));
    }

    @Override
    public void showVideo(RewardVideoListener listener) {
        loadVideo(listener, true);
    }
}
