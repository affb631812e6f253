package zaldevex.ui;

import callback.AdCallbacks;

/**
 * The "watch an ad for more episodes" video of DramaUnlockActivity: the screen leaves for the drama list once the ad
 * shows, or when it fails.
 */
public class RewardInfo implements AdCallbacks.VideoCallback {

    private final DramaUnlockActivity activity;

    public RewardInfo(DramaUnlockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdShow() {
        activity.exit(true, null);
    }

    @Override
    public void onError(int code, String message) {
        activity.exit(false, message);
    }
}
