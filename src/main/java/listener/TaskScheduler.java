package listener;

import callback.AdCallbacks;

import app.newcomer.checkin.RewardLoadingDialog;

/**
 * Tells the reward loading page whether the reward video earned its reward (notifyRewardGranted).
 */
public class TaskScheduler implements AdCallbacks.RewardVideoCallback {

    private final RewardLoadingDialog host;

    public TaskScheduler(RewardLoadingDialog host) {
        this.host = host;
    }

    @Override
    public void onResponse(boolean success, String message) {
        host.notifyRewardGranted(success);
    }
}
