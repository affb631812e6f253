/*
 * Declares loading and showing a reward video, with show, bar-click, completion, skip and error
 * events reported to RewardVideoListener.
 */
package ad.registry;

public interface RewardVideoController {
    void loadVideo(RewardVideoListener rewardVideoListener, boolean z);

    void showVideo(RewardVideoListener rewardVideoListener);

    public interface RewardVideoListener {
        void onAdShow(String str);

        void onAdVideoBarClick();

        void onError(int i, String str);

        void onSkippedVideo();

        void onVideoComplete(String str);
    }
}
