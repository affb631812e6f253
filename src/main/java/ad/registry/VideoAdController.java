/*
 * Declares loading, preloading and showing a video ad, with events sent to a VideoAdListener.
 * setPlayAgainListener has an empty default body, so implementations that do not override it
 * ignore the listener.
 */
package ad.registry;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface VideoAdController {
    void loadAd(@NonNull VideoAdListener videoAdListener);

    void preloadAd(@NonNull VideoAdListener videoAdListener, boolean z);

    void showAd(VideoAdListener videoAdListener);

    /** The listener of a second play that the reward video may offer. */
    default void setPlayAgainListener(VideoAdListener videoAdListener) {
    }

    public interface VideoAdListener {
        void onAdFailed(int i, String str);

        void onAdShow(String str);

        @MainThread
        void onAdSuccess(String str);

        void onAdVideoBarClick();

        void onDownloadFinished();

        @MainThread
        void onError(int i, String str);

        void onInstalled();

        void onRewardVerify();

        void onSkippedVideo();
    }
}
