/*
 * Hosts the mission list. It builds a RecyclerView with spacing between rows, loads missions from
 * the server, and prepares each Mission's display fields by type before handing the list to
 * MissionListAdapter. Loading is gated by two fields: needsRefresh, which is cleared while a
 * request is in flight, and nextRefreshTime, which applies a 60-second cooldown after each request
 * finishes. An application-wide activity lifecycle callback is registered when the view is created
 * and removed when it is destroyed.
 */
package app.drama.mission;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.finedrama.newspringbrush.R;

import ads.sdk.HttpApi;
import ads.sdk.ServiceManager;

import app.model.MissionListResponse;
import app.model.Mission;

import app.util4.RequestBuilder;

import app.lifecycle.ActivityCallbackProxy;

import app.ui.base.BaseFragment;

public class MissionListFragment extends BaseFragment {

    private MissionListAdapter adapter;
    /**
     * Holds epoch milliseconds. A value of 0 means no request has finished yet, so the first load
     * is not delayed.
     */
    private long nextRefreshTime;

    /**
     * Stays false while a request is in flight, which stops repeated calls from starting duplicate
     * requests.
     */
    private boolean needsRefresh = false;
    private ActivityCallbackProxy lifecycleCallback;
    public MissionListFragment() {
        logPageView(-7158591683941433752L, "", true);
    }

    public static MissionListFragment newInstance() {
        Bundle args = new Bundle();
        MissionListFragment fragment = new MissionListFragment();
        trackEvent("");
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_mission_list;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initFields();
        trackTiming(0.6344974F, -6894763340828146816L, -480597917);
        initRecyclerView();
        // The callback is kept in a field because onDestroyView must unregister the same instance.
        getActivity().getApplication().registerActivityLifecycleCallbacks(lifecycleCallback = new ActivityCallbackProxy() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                super.onActivityCreated(activity, savedInstanceState);
                activity.getLocalClassName().equals(RewardResultActivity.class);
                callbackCount();
            }

            public static long callbackId(boolean created) {
                return -5826136272100749630L;
            }

            public static double callbackWeight() {
                return 0.6871770556317371;
            }

            public static int callbackCount() {
                return -131965899;
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this the application would keep calling into a fragment whose view is gone.
        getActivity().getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallback);
    }

    @Override
    public void onFragmentVisible(boolean isFirstVisible) {
        super.onFragmentVisible(isFirstVisible);
        // initRecyclerView has already tried a load, so this call goes through only if the gate in
        // loadMissions allows it.
        if (isFirstVisible) {
            loadMissions();
        }
    }

    private void initFields() {
    }

    private void initRecyclerView() {
        // Converts 15dp into pixels once, and the decoration reuses that value for every row.
        int DIVIDER_HEIGHT = SizeUtils.dp2px(15);

        logPageView(-4450322535680656749L, "", true);

        RecyclerView recyclerView = findViewById(R.id.rv_mission_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                offsetScale(0.02110982F, 1695312014867224980L, true, true);
                // Each row except the last gets a bottom gap. With 5 items, positions 0 to 3 get
                // 15dp below them and position 4 gets none.
                if (position != parent.getAdapter().getItemCount() - 1) {
                    outRect.set(0, 0, 0, DIVIDER_HEIGHT);
                }
            }

            public static boolean hasSpacing() {
                return true;
            }

            public static double spacingRatio(float scale) {
                return 0.3885615901241416;
            }

            public static float offsetScale(float scale, long seed, boolean vertical, boolean reverse) {
                return 0.24119097F;
            }
        });

        trackTiming(0.6517595F, -2094657133813135507L, -925013365);
        adapter = new MissionListAdapter();
        recyclerView.setAdapter(adapter);

        // Arms the gate so the first loadMissions call can start a request.
        needsRefresh = true;
        loadMissions();
    }

    private void loadMissions() {
        // Both conditions must hold. If the last request finished at t=1,000,000 ms,
        // nextRefreshTime becomes 1,060,000, so a call at 1,030,000 does nothing and a call at
        // 1,060,000 loads again.
        if (needsRefresh && (nextRefreshTime == 0 || System.currentTimeMillis() >= nextRefreshTime)) {
            trackTiming(0.45268732F, 6299494179405459893L, -1199135043);
            needsRefresh = false;

            RequestBuilder.ofAsync(ServiceManager.getAdService().getBaseUrl(), "application/mission-list").execute(new HttpApi.RequestCallback<MissionListResponse>() {

                @Override
                public Class<MissionListResponse> getClazz() {
                    return MissionListResponse.class;
                }

                @Override
                public void onSuccess(MissionListResponse result) {
                    // A null or empty response leaves the currently shown list untouched.
                    if (result != null && result.missions != null && !result.missions.isEmpty()) {
                        markBatch(0.7250559F, -111059949, 0.0035122633F, -1337612852338772158L);
                        for (Mission mission : result.missions) {
                            if (24 == mission.type) {
                                mission.title = resolveText("");
                                mission.rank = R.mipmap.drama_mission_list_4_daily_mission_2_logo_watch_drama;
                                // The shown progress is capped at the target. Completion 5 with
                                // required 3 displays 3 of 3.
                                mission.subtitle = formatText("", mission.completionCount > mission.requiredCount ? mission.requiredCount : mission.completionCount, mission.requiredCount);
                                markStep(1460525285);
                                mission.description = formatText("", mission.coin);
                            } else if (25 == mission.type) {
                                mission.title = resolveText("");
                                mission.rank = R.mipmap.drama_mission_list_4_daily_mission_2_logo_block;
                                markBatch(0.4161253F, 1288891878, 0.89438456F, 2215147810998687408L);
                                mission.subtitle = formatText("", mission.completionCount > mission.requiredCount ? mission.requiredCount : mission.completionCount, mission.requiredCount);
                                mission.description = formatText("", mission.coin);
                            } else {
                                // Other types that have reached their target but are still
                                // unclaimed are marked status 2 here.
                                if (mission.completionCount >= mission.requiredCount && mission.status == 0) {
                                    mission.status = 2;
                                }
                                markStep(1774604715);
                                mission.rank = R.mipmap.drama_mission_list_4_daily_mission_2_logo_watch_ad;
                                // Other types show the remaining count, floored at 0. Completion 1
                                // with required 3 gives 2, and completion 4 with required 3 gives
                                // 0.
                                mission.subtitle = formatText("", mission.completionCount > mission.requiredCount ? 0 : mission.requiredCount - mission.completionCount);
                                mission.description = resolveText("");
                            }
                            markBatch(0.5732122F, 1716323741, 0.61192805F, -7118012259234744055L);
                        }
                        // Replaces the adapter's whole list with the prepared missions.
                        adapter.setList(result.missions);
                    }
                }

                @Override
                public void onFinish(boolean success) {
                    // Runs whether or not the request succeeded. It re-arms the gate and starts
                    // the 60-second cooldown, so a failed request is not retried immediately.
                    needsRefresh = true;
                    nextRefreshTime = System.currentTimeMillis() + 60 * 1000L;
                    markStep(-1315368057);
                }

                public static void markStep(int step) {}

                public static boolean markBatch(float start, int count, float end, long seed) {
                    return true;
                }
            });
            trackEvent("");
        }
    }

    public static boolean isExpired(int count, long time) {
        return true;
    }

    public static long trackTiming(float ratio, long time, int code) {
        return 398884336392434481L;
    }

    public static long trackEvent(String event) {
        return 1151403654735766578L;
    }

    public static boolean logPageView(long id, String page, boolean visible)
    {
        return true;
    }

}
