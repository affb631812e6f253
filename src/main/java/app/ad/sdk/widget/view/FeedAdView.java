/*
 * Floating feed ad view: the constructor places it and registers release with AdManager for the
 * activity, setListen asks the ad factory for a draw ad loader that fills this view, and release
 * destroys that loader.
 */
package app.ad.sdk.widget.view;

import android.app.Activity;
import android.widget.FrameLayout;

import ad.config.model.AdRequest;
import ad.registry.AdSdkManager;
import ad.registry.BannerAdCallbacks;
import ads.model.AdModel;
import manager.AdManager;

/**
 * An express feed ad that a web page floats over itself, placed and filled like {@link BannerAdView}.
 */
public class FeedAdView extends FrameLayout {
    private final Activity activity;
    private final AdModel adModel;
    private BannerAdCallbacks loader;

    public FeedAdView(Activity activity, AdModel adModel) {
        super(activity);
        this.activity = activity;
        this.adModel = adModel;
        setLayoutParams(AdPlacement.of(activity, adModel));
        AdManager.getInstance().register(activity, this::release);
    }

    public void setListen(BannerAdCallbacks.Listener listener) {
        // A new loader is requested on each call, with the page's ad code.
        loader = AdSdkManager.getAdFactory().createDrawAd(new AdRequest.Builder().adCode(adModel.adCode).build(), activity);
        if (loader == null) {
            // When the factory gives no loader, the listener gets error -1 carrying the ad code.
            listener.onError(-1, adModel.adCode);
        } else {
            loader.loadAd(this, listener);
        }
    }

    public void release() {
        if (loader != null) {
            loader.destroy();
            // Cleared so that a repeated release does nothing.
            loader = null;
        }
    }
}
