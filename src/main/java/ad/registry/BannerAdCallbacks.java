package ad.registry;

import android.view.ViewGroup;

/** Loads an express banner into a container (AdManager2 implements it) and tells the listener what it does. */
public interface BannerAdCallbacks {
    void loadAd(ViewGroup container, Listener listener);

    void destroy();

    interface Listener {
        void onAdShow();

        void onAdClicked();

        /** The user closed the banner through its dislike menu. */
        void onAdClose();

        void onError(int code, String message);

        default void onAdDismiss() {
        }

        default void onAdFailed() {
        }

        /** The banner was shown again (the web pages' floating feed ads listen for it). */
        default void onAdShow2() {
        }
    }
}
