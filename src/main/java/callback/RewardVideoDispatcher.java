package callback;

/**
 * The default handling of a reward video's optional events (bar click, reward verified, skipped), for the
 * callbacks that hand them on here: none of them changes the outcome, which onResponse reports.
 */
public final class RewardVideoDispatcher {

    private RewardVideoDispatcher() {
    }

    public static void dispatchBarClick(AdCallbacks.RewardVideoCallback callback) {
    }

    public static void dispatchRewardVerify(AdCallbacks.RewardVideoCallback callback) {
    }

    public static void dispatchVideoSkip(AdCallbacks.RewardVideoCallback callback) {
    }

    public static void dispatchVideoShow(AdCallbacks.RewardVideoCallback callback, String adId) {
    }
}
