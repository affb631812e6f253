/*
 * Declares loading, showing and releasing a banner inside a ViewGroup, with outcomes reported to a
 * non-null BannerListener.
 */
package ad.registry;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface BannerAdController {
    void loadBanner(ViewGroup viewGroup, @NonNull BannerListener bannerListener);

    void release();

    void showBanner(ViewGroup viewGroup, @NonNull BannerListener bannerListener, boolean z);

    public interface BannerListener {
        @MainThread
        void onAdClicked();

        @MainThread
        void onAdShow();

        @MainThread
        void onError(int i, String str);
    }
}
