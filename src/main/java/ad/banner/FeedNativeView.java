/*
 * Loads a banner ad from the loader that ServiceManager hands out, places it in this view, and
 * forwards its show or error to two optional listeners of different callback types, set
 * separately. show only calls load. Nothing happens when no loader is registered or the view's
 * context is not an Activity.
 */
package ad.banner;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import ads.sdk.AdLoader;
import ads.sdk.ServiceManager;

import callback.AdCallbacks;

import ui.layout.LayoutOptions;

/**
 * A native feed ad shown inside this view (load and show both load it); the listener hears the ad that shows,
 * or the error.
 */
public class FeedNativeView extends FrameLayout {

    private AdCallbacks.Listener listener;
    private AdCallbacks.NativeAdCallback nativeListener;

    public FeedNativeView(Context context) {
        super(context);
    }

    public FeedNativeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(AdCallbacks.Listener listener) {
        this.listener = listener;
    }

    /**
     * Overloaded by parameter type, so both listeners can be set at once and both hear every
     * event.
     */
    public void setListener(AdCallbacks.NativeAdCallback listener) {
        this.nativeListener = listener;
    }

    public void show() {
        load();
    }

    public void load() {
        AdLoader loader = ServiceManager.getAdLoader();
        // Both cases return without any callback, so a listener waiting for onAdShow or onError
        // hears nothing.
        if (loader == null || !(getContext() instanceof Activity)) {
            return;
        }
        loader.loadBannerAd(new LayoutOptions((Activity) getContext(), this), new AdCallbacks.FeedCallback() {
            @Override
            public <T> void onAdShow(T ad) {
                if (listener != null) {
                    listener.onAdShow(ad);
                }
                if (nativeListener != null) {
                    nativeListener.onAdShow(ad);
                }
            }

            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    listener.onError(code, message);
                }
                if (nativeListener != null) {
                    nativeListener.onError(code, message);
                }
            }
        });
    }
}
