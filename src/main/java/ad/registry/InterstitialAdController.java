/*
 * Declares a single call that shows an interstitial and reports its outcome to a non-null
 * InterstitialListener.
 */
package ad.registry;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface InterstitialAdController {
    void showInterstitial(@NonNull InterstitialListener interstitialListener);

    public interface InterstitialListener {
        @MainThread
        void onAdClicked();

        @MainThread
        void onAdShow();

        @MainThread
        void onDismiss();

        @MainThread
        void onError(int i, String str);
    }
}
