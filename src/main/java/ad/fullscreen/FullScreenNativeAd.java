/*
 * Shows a CSJ banner express ad as a splash. loadAd and showAd pass the container to the parent's
 * showBanner with the full-screen listener wrapped as a banner listener, and destroy releases the
 * ad.
 */
package ad.fullscreen;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ad.config.model.AdInfo;
import ad.config.model.AdRequest;
import ad.registry.FullScreenAdController;

/** The splash of a native ad position: the native ad shown in the splash container. */
public class FullScreenNativeAd extends DefaultChannelHandler implements FullScreenAdController {

    public FullScreenNativeAd(AdRequest request, AdInfo adInfo, Activity activity) {
        super(request, adInfo, activity);
    }

    @Override
    public void loadAd(ViewGroup container, @NonNull FullScreenListener listener) {
        showAd(container, listener, false);
    }

    @Override
    public void showAd(ViewGroup container, @NonNull FullScreenListener listener, boolean cache) {
        // An absent or hidden container fails right away with code 2100, and no load starts.
        if (container == null || container.getVisibility() != View.VISIBLE) {
            listener.onError(2100, "");
            return;
        }
        showBanner(container, SplashAds.asBanner(getAdInfo(), listener), cache);
    }

    @Override
    public void destroy() {
        release();
    }
}
