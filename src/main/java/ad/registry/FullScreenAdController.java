/*
 * Declares loading, showing and destroying a full-screen ad in a ViewGroup, with events sent to a
 * non-null FullScreenListener.
 */
package ad.registry;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface FullScreenAdController {
    void destroy();

    void loadAd(ViewGroup viewGroup, @NonNull FullScreenListener fullScreenListener);

    void showAd(ViewGroup viewGroup, @NonNull FullScreenListener fullScreenListener, boolean z);

    public interface FullScreenListener {
        @MainThread
        void onAdClicked();

        @MainThread
        void onAdClose();

        @MainThread
        void onAdShow(String str, String str2);

        @MainThread
        void onError(int i, String str);

        void onSkip();

        void onTimeout();
    }
}
