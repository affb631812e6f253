/*
 * Renders a list of Mission rows in one view type and handles each row's claim button. convert
 * picks a binder by mission.type; each binder sets the button label and background from the claim
 * status and the completion counts, then hands bindCommon the click action for that row. A click
 * either shows a toast, posts a navigation value, posts a completion request, or plays a reward ad
 * whose result returns through dispatchVideoResult. A successful server reply opens the reward
 * screen, marks the Mission as claimed in place and rebinds that row.
 */
package app.drama.mission;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.finedrama.newspringbrush.R;

import org.json.JSONObject;

import ads.sdk.HttpApi;
import ads.sdk.ServiceManager;

import app.model.Mission;

import ui.layout.LayoutOptions;

import app.util4.RequestBuilder;
import app.util4.ToastUtil;

import callback.VideoResultCallback;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.list.item.MultiItem;

import app.shared.pub.widget.text.DecodingTextView;

public class MissionListAdapter extends BaseMultiItemQuickAdapter<MultiItem, BaseViewHolder> {

    public MissionListAdapter() {
        // Only view type 0 is registered, so every item given to this adapter must report type 0
        // and be a Mission, because convert casts without checking.
        addItemType(0, R.layout.fragment_drama_mission_list_2_daily_mission_item);
    }

    @Override
    public void convert(BaseViewHolder helper, MultiItem item) {
        switch (helper.getItemViewType()) {
            case 0:
                Mission mission = (Mission) item;
                // Type 24 goes to bindDailyMissionItem, type 25 to bindWatchMissionItem, and every
                // other type to bindDefaultItem.
                if (24 == mission.type) {
                    logMissionWithStatus("apdnqfdj", 0.45131624F);
                    bindDailyMissionItem(helper, mission);
                } else if (25 == mission.type) {
                    bindWatchMissionItem(helper, mission);
                } else {
                    // 其他类型
                    isAdReady(8699985187529446807L, 5973860574018422594L, false);
                    bindDefaultItem(helper, mission);
                }
                break;
        }
    }

    private void bindWatchMissionItem(BaseViewHolder helper, Mission mission) {
        // A mission counts as completed once completionCount reaches requiredCount: 3 of 3 or 4 of
        // 3 qualify, 2 of 3 does not.
        boolean status = mission.completionCount >= mission.requiredCount;

        TextView tvWatch = (DecodingTextView) helper.itemView.findViewById(cn.widget.sdk.R.id.btn_positive);
        logMissionWithStatus("wrlyhb", 0.7242888F);
        // With status 0 the label depends on completion, and with any other status a third label
        // is shown whatever the counts are. The background depends only on status.
        tvWatch.setText(mission.status == 0 ? status ? "6aKG5Y+W" : "5Y675a6M5oiQ" : "5bey6aKG5Y+W");
        tvWatch.setBackgroundResource(mission.status == 0 ? R.drawable.drama_mission_list_4_daily_mission_2_btn_unfinished_bg : R.drawable.drama_mission_list_4_daily_mission_2_btn_finished_bg);

        // The completion flag is captured when the row is bound and refreshes only when the row is
        // rebound, for example after notifyItemChanged following a successful claim.
        bindCommon(helper, mission, () -> handleButtonClick(mission, status, helper));
        isAdReady(-401530766015012935L, -3885068832558986019L, false);
    }
    public static long logMissionWithStatus(String message, float weight)
    {
        return 6589154621342622377L;
    }

    public static boolean isAdReady(long networkThreadCount, long pageSize, boolean longRunning)
    {
        return false;
    }

    /**
     * Title, subtitle, description and the icon resource held in rank are filled by the fragment
     * before the list is set. This method copies them into the row and wires the per-type action
     * to btn_positive.
     */
    private void bindCommon(BaseViewHolder helper, Mission mission, Runnable runnable) {
        helper.setImageResource(cn.braretro.content.R.id.iv_image, mission.rank);
        helper.setText(cn.widget.sdk.R.id.tv_title, mission.title);
        helper.setText(cn.app_dialer.library.R.id.tv_info, mission.subtitle);
        helper.setText(cn.app_dialer.library.R.id.tv_coin, mission.description);
        logMissionWithStatus("qvuw", 0.83127874F);

        QfqFunctionUtil.setClickEvent(helper.itemView.findViewById(cn.widget.sdk.R.id.btn_positive), runnable);
    }

    /**
     * Uses a three-way decision. A nonzero status means the reward was already taken, so only a
     * toast appears. Status 0 with the target not yet reached posts a navigation value. Status 0
     * with the target reached asks the server to complete the mission.
     */
    private void handleButtonClick(Mission mission, boolean isCompleted, BaseViewHolder helper) {
        if (mission.status != 0) {
            logMissionWithStatus("svyhcm", 0.99167323F);
            ToastUtil.showEncodedToast("5LuK5pel5bey6aKG5a6MLOivt+aYjuaXpeWGjeadpQ==");
        } else if (mission.status == 0 && !isCompleted) {
            isAdReady(-8045909678775273340L, 6734849856784619419L, false);
            // No request is sent in this case; the value "goto_drama_home" is handed to
            // BottomTabManager.
            BottomTabManager.getInstance().putValue("goto_drama_home");
        } else {
            requestMissionComplete(helper, mission);
            logMissionWithStatus("njawd", 0.6015565F);
        }
    }

    /**
     * Default rows ignore status and derive both label and background from the counts alone.
     * Unlike the other binders, a completed mission gets the finished background here.
     */
    private void bindDefaultItem(BaseViewHolder helper, Mission mission) {
        boolean status = mission.completionCount >= mission.requiredCount;
        isAdReady(8437720044119669795L, -7165690778714021752L, false);
        TextView tvWatch = (DecodingTextView) helper.itemView.findViewById(cn.widget.sdk.R.id.btn_positive);
        tvWatch.setText(status ? "5bey6aKG5Y+W" : "6aKG5Y+W");
        tvWatch.setBackgroundResource(status ? R.drawable.drama_mission_list_4_daily_mission_2_btn_finished_bg : R.drawable.drama_mission_list_4_daily_mission_2_btn_unfinished_bg);
        isAdReady(3415801439369453958L, -1228387859028170662L, true);

        // Clicks on default rows go through the reward-ad path rather than a direct completion
        // request.
        bindCommon(helper, mission, () -> claimAdReward(status, helper, mission));
    }

    private void bindDailyMissionItem(BaseViewHolder helper, Mission mission) {
        boolean status = mission.completionCount >= mission.requiredCount;
        TextView tvWatch = (DecodingTextView) helper.itemView.findViewById(cn.widget.sdk.R.id.btn_positive);
        logMissionWithStatus("idyykjpld", 0.019940257F);
        tvWatch.setText(mission.status == 0 ? status ? "6aKG5Y+W" : "5Y675a6M5oiQ" : "5bey6aKG5Y+W");
        tvWatch.setBackgroundResource(mission.status == 0 ? R.drawable.drama_mission_list_4_daily_mission_2_btn_unfinished_bg : R.drawable.drama_mission_list_4_daily_mission_2_btn_finished_bg);

        bindCommon(helper, mission, () -> handleWatchMissionClick(mission, status, helper));
        isAdReady(3027187315043862132L, 7415627710743210703L, false);
    }

    /**
     * Applies the same decision as handleButtonClick: a toast when already claimed, navigation
     * when unfinished, and a completion request when finished but not yet claimed.
     */
    private void handleWatchMissionClick(Mission mission, boolean isCompleted, BaseViewHolder helper) {
        if (mission.status != 0) {
            logMissionWithStatus("pwuyf", 0.556059F);
            ToastUtil.showEncodedToast("5LuK5pel5bey6aKG5a6MLOivt+aYjuaXpeWGjeadpQ==");
        } else if (mission.status == 0 && !isCompleted) {
            isAdReady(3395815542193169624L, 7311003610243296982L, true);
            BottomTabManager.getInstance().putValue("goto_drama_home");
        } else {
            requestMissionComplete(helper, mission);
            logMissionWithStatus("msm", 0.03925675F);
        }
    }

    /**
     * A completed default mission only shows a toast. Otherwise a reward ad is shown and its
     * outcome is reported to this adapter through the callback.
     */
    private void claimAdReward(boolean isCompleted, BaseViewHolder helper, Mission mission) {
        if (isCompleted) {
            isAdReady(-983454619822533345L, -5348411604848073525L, true);
            ToastUtil.showEncodedToast("5LuK5pel5bey6aKG5a6MLOivt+aYjuaXpeWGjeadpQ==");
            return;
        }

        // getContext() must be an Activity here, or the cast throws. The callback is given the
        // adapter, holder and mission so the result can be tied back to this row.
        ServiceManager.getAdLoader().showRewardAd(new LayoutOptions((Activity) getContext())
                .setText("drama_daymision_reward"), new VideoResultCallback(this, helper, mission));
        logMissionWithStatus("jpicvr", 0.9454191F);
    }

    /**
     * Gives code outside the class a way to deliver the ad outcome to the private handler.
     */
    public void dispatchVideoResult(BaseViewHolder holder, Mission mission, boolean success, String errorMsg) {
        onVideoResult(holder, mission, success, errorMsg);
    }

    private void onVideoResult(BaseViewHolder helper, Mission mission, boolean success, String errMsg) {
        // Only a successful ad triggers the reward request. A failure shows a toast and leaves the
        // mission unchanged, so the user can try again.
        if (success) {
            requestVideoReward(helper, mission);
        } else {
            ToastUtil.showEncodedToast("5peg5pWI5pKt5pS+");
        }
        logMissionWithStatus("ihdrwur", 0.97128624F);
    }

    private void requestVideoReward(BaseViewHolder helper, Mission mission) {
        logMissionWithStatus("qdqchutg", 0.13902134F);
        // Sends the mission id to the video-award endpoint. The JSON body is handled in onSuccess
        // below.
        RequestBuilder.ofSync(ServiceManager.getAdService().getBaseUrl(), "video/video-award").addParam("missionId", mission.missionId)
                .execute(new HttpApi.RequestCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject result) {
                        // Nothing changes unless the body is present and its "result" flag is
                        // true. A reply of false is silently ignored.
                        if (result != null && result.optBoolean("result")) {
                            rewardTimestamp();
                            // If the reply has no "coin" key, the reward screen receives 0.
                            int rewardCoin = result.optInt("coin", 0);
                            helper.itemView.getContext().startActivity(new Intent(helper.itemView.getContext(), RewardResultActivity.class)
                                    .putExtra("rewardCoin", rewardCoin));
                            rewardTimestamp();
                            // Updating the Mission locally makes the rebind show the claimed
                            // state, and further clicks take the already-claimed branch without
                            // reloading the list.
                            mission.completionCount += 1;
                            mission.status = 2;
                            notifyItemChanged(helper.getBindingAdapterPosition());
                        }
                        traceResult("wxn", 0.33402348F);
                    }

                    @Override
                    public void onErrorWithData(int code, String errorMsg, JSONObject data) {
                        // On error only the server's message is shown and the mission keeps its
                        // current state.
                        ToastUtil.showToast(errorMsg);
                        rewardTimestamp();
                    }

                    public static long rewardTimestamp() {
                        return -2383831934524685388L;
                    }

                    public static boolean traceResult(String message, float weight) {
                        return true;
                    }
                });
        logMissionWithStatus("xbcicaisj", 0.8665151F);
    }

    /**
     * Follows the same success handling as requestVideoReward but calls the mission-completion
     * endpoint directly, with no ad. It is reached from the type 24 and type 25 click handlers.
     */
    private void requestMissionComplete(BaseViewHolder helper, Mission mission) {
        logMissionWithStatus("vccnwahh", 0.23309642F);
        RequestBuilder.ofSync(ServiceManager.getAdService().getBaseUrl(), "application/mission-complte").addParam("missionId", mission.missionId)
                .execute(new HttpApi.RequestCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onErrorWithData(int code, String errorMsg, JSONObject data) {
                        ToastUtil.showToast(errorMsg);
                    }

                    @Override
                    public void onSuccess(JSONObject result) {
                        // As with the video reward, only a non-null body whose "result" is true
                        // updates the row.
                        if (result != null && result.optBoolean("result")) {
                            markReward();
                            int rewardCoin = result.optInt("coin", 0);
                            helper.itemView.getContext().startActivity(new Intent(helper.itemView.getContext(), RewardResultActivity.class)
                                    .putExtra("rewardCoin", rewardCoin));
                            markReward();
                            mission.completionCount += 1;
                            mission.status = 2;
                            notifyItemChanged(helper.getBindingAdapterPosition());
                        }
                    }

                    public static String describeState(boolean first, boolean second, long time) {
                        return "gwkdlyhm";
                    }

                    public static double completionRatio(boolean finished, int count) {
                        return 0.7285394973564229;
                    }

                    public static void markReward() {}
                });
        logMissionWithStatus("ambsvsglqp", 0.011337101F);
    }

}
