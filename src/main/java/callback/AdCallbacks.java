package callback;

/**
 * What each kind of ad of the ad loader service (ads.sdk.AdLoader) tells its caller. Every method has an empty
 * default, so a caller hears only what it overrides.
 */
public interface AdCallbacks {

    /** A splash loaded for the splash page. */
    interface SplashCallback {
        default void onLoaded(String adId, String splashUrl, String slot) {
        }

        default void onFailed(int code) {
        }
    }

    /** An ad shown in a container (content feed, banner). */
    interface VideoCallback {
        default void onAdShow() {
        }

        default void onAdClicked() {
        }

        default void onError(int code, String message) {
        }
    }

    /** A native feed ad shown in a container (a feed callback that hears only the show). */
    interface FeedListener extends FeedCallback {
    }

    /** A native feed ad handed to the caller to show itself. */
    interface NativeAdCallback {
        default <T> void onAdShow(T ad) {
        }

        default void onError(int code, String message) {
        }
    }

    /** A native feed ad bound into a template. */
    interface FeedCallback {
        default void onAdShow() {
        }

        default void onAdShow(int interactionType, String buttonText) {
        }

        default <T> void onAdShow(T ad) {
        }

        default void onDislike() {
        }

        default void onError(int code, String message) {
        }
    }

    /** A reward or full-screen video: its show, reward and end. */
    interface RewardVideoCallback {
        default void onVideoShow(String adId) {
        }

        default void onAdVideoBarClick() {
        }

        default void onRewardVerify() {
        }

        default void onVideoSkip() {
        }

        /** The video ended: whether it played through (or ads are ignored), and the code of the ad shown. */
        void onResponse(boolean success, String message);
    }

    /** An interstitial or full-screen interaction ad. */
    interface AdEventCallback {
        default void onAdShow() {
        }

        default void onAdClicked() {
        }

        default void onSkip() {
        }

        default void onError(int code, String message) {
        }

        default void onResponse(boolean success, String message) {
        }

        default void notifyDone(boolean success) {
            onAdResult(success);
        }

        default void onAdResult(boolean success) {
        }

        default void onResult(boolean success) {
        }

        default void onAdClose(boolean success) {
        }
    }

    /** An express banner. */
    interface DrawCallback {
        default void onAdShow() {
        }

        default void onAdClicked() {
        }

        default void onAdDismiss() {
        }

        default void onAdClose() {
        }

        default void onError(int code, String message) {
        }
    }

    /** A reward ad (video or native) with its reward. */
    interface Listener {
        default <T> void onAdShow(T ad) {
        }

        default void onAdRewarded(String adId, String rewardName, String rewardAmount) {
        }

        default void onAdError(int code) {
        }

        default void onError(int code, String message) {
        }
    }

    /** A countdown ad that hands over its loaded values. */
    interface CountdownAdCallback {
        default void onAdLoaded(String tag, String name, String value) {
        }

        default void onAdError(int code) {
        }
    }
}
