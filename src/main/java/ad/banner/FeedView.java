/*
 * Loads a banner ad into this view, passing the current channel to the loader as the layout's
 * text, and reports the result to one listener. setChannel and load(String) store the channel and
 * then load; refresh, reload and load() reuse the stored one, which stays null until set. The view
 * is made visible before each request and hidden on error.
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
 * A feed ad shown inside this view: the ad loader fills it with the ad of its code (the channel), and the
 * listener hears when it shows or fails. load, refresh and reload all load it again.
 */
public class FeedView extends FrameLayout {

    private AdCallbacks.FeedCallback listener;
    private String channel;

    public FeedView(Context context) {
        super(context);
    }

    public FeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(AdCallbacks.FeedCallback listener) {
        this.listener = listener;
    }

    /**
     * Wraps the simpler listener and forwards only onAdShow to it; either setter replaces the
     * listener set before.
     */
    public void setListener(AdCallbacks.FeedListener listener) {
        this.listener = new AdCallbacks.FeedCallback() {
            @Override
            public void onAdShow() {
                listener.onAdShow();
            }
        };
    }

    public void setChannel(String channel) {
        this.channel = channel;
        load();
    }

    public void load(String channel) {
        this.channel = channel;
        load();
    }

    public void refresh() {
        load();
    }

    public void reload() {
        load();
    }

    public void load() {
        AdLoader loader = ServiceManager.getAdLoader();
        if (loader == null || !(getContext() instanceof Activity)) {
            return;
        }
        // Made visible before every request, so a view hidden by an earlier error can show the new
        // ad.
        setVisibility(VISIBLE);
        LayoutOptions options = new LayoutOptions((Activity) getContext(), this);
        options.setText(channel);
        loader.loadBannerAd(options, new AdCallbacks.FeedCallback() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onError(int code, String message) {
                setVisibility(GONE);
                if (listener != null) {
                    listener.onError(code, message);
                }
            }
        });
    }
}
