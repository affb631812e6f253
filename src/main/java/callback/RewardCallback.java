package callback;

import app.drama.mission.MissionRewardResultActivity;

/**
 * The ad shown before leaving the check-in reward page: the page closes once the ad is over, whatever its result.
 */
public class RewardCallback implements AdCallbacks.RewardVideoCallback {

    private final MissionRewardResultActivity activity;

    public RewardCallback(MissionRewardResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(boolean success, String message) {
        activity.finishPage(true);
    }
}
