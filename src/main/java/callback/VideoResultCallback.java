package callback;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.drama.mission.MissionListAdapter;
import app.model.Mission;

/**
 * The reward video of a "watch an ad" mission: hands its result back to the mission list, which then claims the
 * mission's coins.
 */
public class VideoResultCallback implements AdCallbacks.RewardVideoCallback {

    private final MissionListAdapter adapter;
    private final BaseViewHolder holder;
    private final Mission mission;

    public VideoResultCallback(MissionListAdapter adapter, BaseViewHolder holder, Mission mission) {
        this.adapter = adapter;
        this.holder = holder;
        this.mission = mission;
    }

    @Override
    public void onResponse(boolean success, String message) {
        adapter.dispatchVideoResult(holder, mission, success, message);
    }
}
