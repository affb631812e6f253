/*
 * Declares preloading and showing a splash ad, with click, show, error, skip and message events
 * sent to a SplashListener.
 */
package ad.registry;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface SplashAdController {
    void preloadSplash(@NonNull SplashListener splashListener);

    void showSplash(SplashListener splashListener, boolean z);

    public interface SplashListener {
        @MainThread
        void onAdClicked();

        @MainThread
        void onAdShow(String str);

        @MainThread
        void onError(int i, String str);

        @MainThread
        void onSkip();

        @MainThread
        void onSplashMessage(String str);
    }
}
