package app.ad.sdk.widget.view;

import android.app.Activity;
import android.widget.FrameLayout;

import ad.config.model.AdRequest;
import ad.registry.AdSdkManager;
import ad.registry.BannerAdController;
import ads.model.AdModel;
import manager.AdManager;

/**
 * A native banner that a web page floats over itself: placed at the page's position (AdModel posX/posY, side
 * margin, in dp) and filled with the ad of the page's ad code.
 */
public class BannerAdView extends FrameLayout {
    private final Activity activity;
    private final AdModel adModel;
    private BannerAdController controller;

    public BannerAdView(Activity activity, AdModel adModel) {
        super(activity);
        this.activity = activity;
        this.adModel = adModel;
        setLayoutParams(AdPlacement.of(activity, adModel));
        AdManager.getInstance().register(activity, this::release);
    }

    public void setListen(BannerAdController.BannerListener listener) {
        controller = AdSdkManager.getAdFactory().createBannerAd(new AdRequest.Builder().adCode(adModel.adCode).build(), activity);
        if (controller == null) {
            listener.onError(-1, adModel.adCode);
        } else {
            controller.loadBanner(this, listener);
        }
    }

    public void release() {
        if (controller != null) {
            controller.release();
            controller = null;
        }
    }
}
