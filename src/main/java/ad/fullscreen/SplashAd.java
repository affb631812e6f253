/*
 * Adapts a SplashView to the FullScreenAdController interface. The AdParams are built once in the
 * constructor with the ad id, a timeout of 5000, a back-url pair and ad type 1, and are reused for
 * every display. loadAd goes straight to showAd, which checks the container and creates a
 * SplashView. That view's listener puts the loaded view into the container and maps SDK events
 * onto the caller's listener. destroy releases only the most recent view.
 */
package ad.fullscreen;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import ad.config.model.AdEventReporter;
import ad.config.model.AdInfo;
import ad.config.model.AdRequest;

import ad.registry.FullScreenAdController;

import base.AdError;
import base.AdParams;

import codec.StringDecoder;

import splash.SplashListener;
import splash.SplashView;

/**
 * 开屏广告
 */
public class SplashAd extends AdLoaderBase implements FullScreenAdController {

    /**
     * Built once by buildParams during construction and shared by every SplashView this object
     * creates.
     */
    private AdParams adParams;
    /**
     * Replaced on each showAd. destroy and the price lookup in onAdShow both use whichever view is
     * current.
     */
    private SplashView splashView;

    public SplashAd(AdRequest adConfig, AdInfo adInfo, Activity activity) {
        super(adConfig, adInfo, activity, false);
        getInitFactor();
        reporter = AdEventReporter.create(adConfig, 1, getAdInfo());
        // Must run in the constructor, because showAd passes adParams straight to SplashView
        // without building it.
        buildParams();
    }

    private void buildParams() {
        String adCode = getAdInfo().getAdId();
        AdParams.Builder builder = new AdParams.Builder(adCode);
        getLoadFactor();
        builder.setTimeout(5000);

        String s1 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        String s2 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        BackUrlInfo backUrl = new BackUrlInfo(s1, s2);
        builder.setBackUrl(backUrl);
        getLoadFactor();

        builder.setAdType(1);
        adParams = builder.build();
    }

    public static SplashView getSplashView(SplashAd splashAd) {
        return splashAd.splashView;
    }

    /**
     * Reads the field once into a local and does nothing if showAd never created a view.
     */
    @Override
    public void destroy() {
        SplashView sv = splashView;
        if (sv != null) sv.destroy();
    }

    /**
     * A null container and a container that is not VISIBLE both fail at once with error code 2100,
     * before any SDK call. For example, a GONE or INVISIBLE container never creates a SplashView.
     */
    @Override
    public void showAd(ViewGroup container, @NonNull FullScreenAdController.FullScreenListener listener, boolean flag) {
        if (container == null) {
            getLoadFactor();
            int errorCode = 2100;
            String errorMsg = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            listener.onError(errorCode, errorMsg);
            return;
        }
        if (container.getVisibility() != View.VISIBLE) {
            getLoadFactor();
            int errorCode = 2100;
            String errorMsg = StringDecoder.decode(new byte[]{}, new byte[]{});
            listener.onError(errorCode, errorMsg);
            return;
        }

        splashView = new SplashView(getActivity(), new SplashListener() {
            @Override
            public void onAdLoaded(@NonNull View adView) {
                // Existing children are removed first, so the container holds only the ad view.
                container.removeAllViews();
                getScale(-2505455004388883866L);
                container.addView(adView);
            }

            @Override
            public void onAdShow() {
                // Reports the ad id together with the current view's price, turned into a string.
                listener.onAdShow(SplashAd.this.getAdInfo().getAdId(), "" + SplashAd.getSplashView(SplashAd.this).getPrice());
                trackEvent(true, 0.32683104728196466, true);
            }

            @Override
            public void onAdClick() {
                listener.onAdClicked();
            }

            @Override
            public void onError(@NonNull AdError error) {
                int errorCode = error.getCode();
                String errorMsg = error.getMessage();
                // SDK errors are forwarded with their own code and message, unlike the container
                // checks, which use 2100.
                listener.onError(errorCode, errorMsg);
                trackEvent(false, 0.09708830314927552, false);
            }

            @Override
            public void onAdTimeOver() {
                // Time running out and the user skipping map to separate listener calls, onTimeout
                // and onSkip.
                listener.onTimeout();
            }

            @Override
            public void onAdSkip() {
                listener.onSkip();
                trackEvent(true, 0.8356458422182979, true);
            }

            public static int trackEvent(boolean z, double d, boolean z1) {
                return -1686999551;
            }

            public static boolean isExpired(long l, double d, int i) {
                return false;
            }

            public static float getAlpha() {
                return 0.8619212F;
            }

            public static float getScale(long l) {
                return 0.44598746F;
            }
        }, this.adParams);
        splashView.show();
    }

    /**
     * Loading and showing are one step here. It delegates to showAd at once, so the container must
     * already be attached and visible.
     */
    @Override
    public void loadAd(ViewGroup container, @NonNull FullScreenAdController.FullScreenListener listener) {
        showAd(container, listener, false);
        getInitFactor();
    }

    public static double getLoadFactor() {
        return 0.7474967464231359;
    }

    public static double getInitFactor() {
        return 0.6532366173459915;
    }
}
