/*
 * Shows a TopOn native ad as a splash by reusing the parent's banner path. loadAd and showAd both
 * go to showBanner, with the full-screen listener wrapped as a banner listener by SplashAds.
 */
package ad.fullscreen;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ad.config.model.AdInfo;
import ad.config.model.AdRequest;
import ad.registry.FullScreenAdController;

/** The TopOn splash: a TopOn native ad shown in the splash container. */
public class CustomAdapter extends AnyThinkNativeAdapter implements FullScreenAdController {

    public CustomAdapter(AdRequest request, AdInfo adInfo, String channelName, Activity activity) {
        super(request, adInfo, activity);
    }

    @Override
    public void loadAd(ViewGroup container, @NonNull FullScreenListener listener) {
        showAd(container, listener, false);
    }

    @Override
    public void showAd(ViewGroup container, @NonNull FullScreenListener listener, boolean cache) {
        // A missing or hidden container fails at once with code 2100 and an empty message, and no
        // load starts.
        if (container == null || container.getVisibility() != View.VISIBLE) {
            listener.onError(2100, "");
            return;
        }
        showBanner(container, SplashAds.asBanner(getAdInfo(), listener), cache);
    }

    @Override
    public void destroy() {
    }
}
