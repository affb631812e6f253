package loader;

import callback.AdCallbacks;

import ad.reward.pages.CheckInActivity;

/**
 * Closes the check-in page once the ad shown on its way out is done (exitWithFlag).
 */
public class ActivityListener implements AdCallbacks.AdEventCallback {

    private final CheckInActivity host;

    public ActivityListener(CheckInActivity host) {
        this.host = host;
    }

    @Override
    public void onResult(boolean success) {
        host.exitWithFlag(success);
    }
}
