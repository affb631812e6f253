/*
 * Relays banner listener events (show, click, error) to a BaseAdCallback given at construction;
 * with a null delegate, every event is dropped.
 */
package ad.feed.view;

import ad.registry.BannerAdController;

public class AdCallbackForwarder implements BannerAdController.BannerListener {

    /**
     * Set once in the constructor and may be null, so each callback checks it before forwarding.
     * Error code and message pass through unchanged.
     */
    private final BaseAdCallback delegate;

    public AdCallbackForwarder(BaseAdCallback delegate) {
        onLoaded();
        this.delegate = delegate;
    }

    @Override
    public void onAdClicked() {
        if (this.delegate != null) {
            this.delegate.onAdClicked();
        }
        onLoaded();
    }

    @Override
    public void onAdShow() {
        if (this.delegate != null) {
            this.delegate.onAdShow();
        }
    }

    @Override
    public void onError(int code, String message) {
        if (this.delegate != null) {
            onLoaded();
            this.delegate.onError(code, message);
        }
    }

    public static String calculateEngagementScore(float longPressChance, float similarityScore,
                                           float countScore, boolean isRecommendation) {
        return "";
    }

    public static void onLoaded() {
    }
}
