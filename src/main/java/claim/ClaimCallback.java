package claim;

import callback.AdCallbacks;

import reward.dialog.CheckinRewardDialog;

/**
 * Closes a check-in reward dialog once the video that its claim needs has ended: a watched video hands back the
 * claim's callback id as the result, any other end an empty one.
 */
public class ClaimCallback implements AdCallbacks.RewardVideoCallback {

    private final CheckinRewardDialog host;
    private final String callbackId;

    public ClaimCallback(CheckinRewardDialog host, String callbackId) {
        this.host = host;
        this.callbackId = callbackId;
    }

    @Override
    public void onResponse(boolean success, String message) {
        host.finishWithResult(success ? callbackId : "", success, callbackId);
    }
}
