package listener;

import callback.AdCallbacks;

import app.newcomer.checkin.NewcomerRewardActivity3;
import app.newcomer.checkin.RewardLoadingDialog;

/**
 * Hands the outcome of an ad shown for a reward page back to that page: the reward loading page gets
 * notifyAdResult(success, from), the newcomer reward page onCloseAdFinished(success).
 */
public class LoadListener implements AdCallbacks.AdEventCallback {

    private final RewardLoadingDialog loadingDialog;
    private final NewcomerRewardActivity3 newcomerPage;

    public LoadListener(RewardLoadingDialog host) {
        this.loadingDialog = host;
        this.newcomerPage = null;
    }

    public LoadListener(NewcomerRewardActivity3 host) {
        this.loadingDialog = null;
        this.newcomerPage = host;
    }

    @Override
    public void onResponse(boolean success, String message) {
        onResult(success);
    }

    @Override
    public void onResult(boolean success) {
        if (loadingDialog != null) {
            loadingDialog.notifyAdResult(success, null);
        } else if (newcomerPage != null) {
            newcomerPage.onCloseAdFinished(success);
        }
    }
}
