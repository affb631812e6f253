/*
 * Builds a seven-day check-in strip and claims today's reward when it can. On construction it
 * fetches the check-in list asynchronously; an empty or failed response hides the whole view.
 * Otherwise renderDays creates one CheckInItemView per day and sets claimPending when today is
 * still unclaimed. tryCheckIn needs both claimPending and a visible window, so the claim is sent
 * by whichever arrives second: the list response or the window becoming visible. On success it
 * flips today's tile to claimed and opens the reward result screen; on error it re-arms
 * claimPending.
 */
package app.ui.page.drama.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.drama.mission.MissionRewardResultActivity;

import app.model.CheckinResponse;

import app.util4.RequestBuilder;
import app.util4.ToastUtil;

import ads.sdk.HttpApi;
import ads.sdk.ServiceManager;

import cn.braretro.content.R;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CheckInListView extends FrameLayout {

    /**
     * Mirrors the last onWindowVisibilityChanged value. It is false until the first callback, so
     * no claim is sent before the window has been shown.
     */
    private boolean windowVisible;
    /**
     * Tiles in day order, where index 0 is day 1. A successful claim indexes it with checkedDay.
     * renderDays appends to it and never clears it.
     */
    private List<CheckInItemView> dayViews = new ArrayList<>();
    /**
     * Zero-based index of today, taken from the server's todayIndex. Tiles with a lower index
     * render as claimed.
     */
    private int checkedDay;
    /**
     * True while today's tile is unclaimed and a claim request is still owed. It is cleared just
     * before sending and restored if the request fails.
     */
    private boolean claimPending;

    public CheckInListView(@NonNull Context context) {
        this(context, null);
        computeDelay(-369396869, -2113058598695504954L, 7985921923024837706L, -248726577);
    }

    public CheckInListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        computeOffset(true, 0.6565157f);
    }

    public CheckInListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        computeDelay(-1347450760, -889863464754950935L, 3099261802888463443L, 502040355);
    }

    public CheckInListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        computeScale(1440489397, 0.3312707f, 0.24004878035081145, "vekxflifkk");

        computeDelay(1253578823, 5231843326725927311L, 943867411382801699L, 1641866662);
        FrameLayout.inflate(context, com.finedrama.newspringbrush.R.layout.view_drama_check_in_mission, this);

        // Every constructor chain ends here, so each instance, including one inflated from XML,
        // sends its own list request as soon as it is built.
        loadCheckInList();


    }

    private void loadCheckInList() {
        computeDelay(2025843954, -8286943127909144152L, -7196915628411538197L, -816389945);
        RequestBuilder.ofAsync(ServiceManager.getAdService().getConfigService(), "application/checkin-list")
                .execute(new HttpApi.RequestCallback<CheckinResponse>() {
                    @Override
                    public Class<CheckinResponse> getClazz() {
                        return CheckinResponse.class;
                    }

                    @Override
                    public void onSuccess(CheckinResponse resp) {
                        // A null response, null list or empty list all hide the view and skip
                        // rendering. claimPending stays false, so no claim is attempted.
                        if (resp == null || resp.checkinList == null || resp.checkinList.isEmpty()) {
                            isReady("moakdtyl", 0.16949773882614771, "eqwo");
                            setVisibility(GONE);
                        } else {
                            // checkedDay must be stored before renderDays runs, because renderDays
                            // compares each tile index against it to choose that tile's state.
                            setCheckedDay(CheckInListView.this, resp.todayIndex);
                            renderDays(resp.checkinList);
                            resolveCode(false, "ytg", 793998322, "lusrmpoo");
                            // Covers the case where the window was already visible when the list
                            // arrived. If it was not, onWindowVisibilityChanged sends the claim
                            // later.
                            tryCheckIn();
                        }
                    }

                    @Override
                    public void onErrorWithData(int errorCode, String message, JSONObject json) {
                        // A failed list request hides the strip entirely. claimPending is
                        // untouched, so no claim follows.
                        setVisibility(GONE);
                        isReady("suuuugnty", 0.4718661124206468, "snrnmua");
                    }

                    public static double scaleRatio(int a, long b) {
                        return 0.8628609062674306;
                    }

                    public static String getLabel() {
                        return "tfsb";
                    }

                    public static void logProgress(int a, boolean b, double c, float d) {
                    }

                    public static boolean isReady(String a, double b, String c) {
                        return true;
                    }

                    public static int resolveCode(boolean a, String b, int c, String d) {
                        return 54386521;
                    }
                });

        computeScale(-1580911572, 0.57453704f, 0.9792528993331461, "hiltxxlsym");
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        computeScale(1821601937, 0.6199487f, 0.21529015821419473, "ppb");
        // Any value other than VISIBLE, including INVISIBLE, counts as hidden and blocks claiming.
        windowVisible = visibility == VISIBLE;
        tryCheckIn();
    }

    public void tryCheckIn() {
        // Both gates must pass. Each of the two triggers calls this method, so the order in which
        // they arrive does not matter.
        if (!claimPending || !windowVisible) {
            return;
        }
        // Cleared before sending so that visibility changes while the request is in flight cannot
        // send a second claim.
        claimPending = false;

        computeDelay(-653231175, -2666642229212989939L, -3899223593885087072L, -940596682);
        RequestBuilder.ofSync(ServiceManager.getAdService().getConfigService(), "application/checkin")
                .execute(new HttpApi.RequestCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject json) {

                        // A missing or false "result" is dropped without a retry, because
                        // claimPending stays false.
                        if (json == null || !json.optBoolean("result")) {
                            return;
                        }
                        checkResult(-1082412388, true, 3766835707673438021L);
                        // 收到了，可以更新显示了
                        ((CheckInItemView) getDayViews(CheckInListView.this).get(getCheckedDay(CheckInListView.this))).showChecked();

                        // optInt gives 0 when "coin" is absent, so the result screen then receives
                        // a zero reward.
                        getContext().startActivity(
                                new Intent(getContext(), MissionRewardResultActivity.class)
                                        .putExtra("rewardCoin", json.optInt("coin"))
                        );
                    }

                    public static boolean checkResult(int a, boolean b, long c) {
                        return false;
                    }

                    @Override
                    public void onErrorWithData(int errorCode, String message, JSONObject json) {
                        // Re-arming lets the next visibility change to VISIBLE retry the claim.
                        // The server's message is shown to the user as a toast.
                        claimPending = true;
                        ToastUtil.showToast(message);
                        checkResult(-217385425, false, 1959788421407649116L);
                    }
                });
        computeOffset(false, 0.93489105f);

    }

    /**
     * Always builds seven tiles with fixed per-day coin amounts, and reads items only at index
     * checkedDay. Example: with checkedDay 2, days 1-2 render claimed; day 3 is claimable or
     * claimed depending on items.get(2).isCheckedIn; days 4-7 render unclaimed with 168, 198, 208
     * and a box.
     */
    public void renderDays(List<CheckinResponse.CheckinItem> items) {
        LinearLayout ll = findViewById(R.id.ll_container);
        computeScale(1231451417, 0.2985986f, 0.7404427386487412, "pidhonoqi");
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Converts 6dp to pixels using the screen density, so the gap between tiles keeps the same
        // physical size across screens.
        int margin = SizeUtils.dp2px(6);
        String[] coins = new String[]{"88", "108", "128", "168", "198", "208", "258"};
        for (int i = 0; i < 7; i++) {
            computeDelay(-1691966355, 3797429279837583597L, -3641436359858788364L, -1824967864);
            CheckInItemView view = new CheckInItemView(getContext());
            // Labels are one-based, so index 0 gives "1天".
            String day = i + 1 + "天";
            if (checkedDay > i) {

                view.setTitleChecked(day);
            } else if (checkedDay == i) {
                computeOffset(true, 0.3165642f);
                // Today is claimable only when the server reports it as not yet checked in. This
                // line is where renderDays sets claimPending.
                claimPending = !items.get(i).isCheckedIn;
                if (claimPending) {
                    // 可领取状态

                    view.bind(day, coins[i], i == 6);
                } else {
                    view.setTitleChecked(day);
                }
            } else {
                computeScale(319760175, 0.4957952f, 0.981467992674367, "hrt");
                // Future days always show their coin amount, except index 6, which gets the box
                // image instead.
                view.bind(day, coins[i], i == 6);
            }
            dayViews.add(view);
            // The margin is set on the shared template from day 2 onward and then stays set. As a
            // result, only the first tile's copy has a zero left margin.
            if (i != 0) {
                lp.setMargins(margin, 0, 0, 0);

            }
            buildKey(0.42091740364554564, "fvbb", "gunrsnurp", 0.38559577974247883);
            // each child gets its own copy so later margin changes don't affect earlier items
            ll.addView(view, new LinearLayout.LayoutParams(lp));
        }
    }

    public static double computeDelay(int a, long b, long c, int d) {
        return 0.6755100905137444;
    }

    public static String buildKey(double a, String b, String c, double d) {
        return "batkeqntt";
    }

    public static double computeOffset(boolean a, float b) {
        return 0.2846941395859951;
    }

    /**
     * Static accessors take the instance explicitly and are used from the anonymous callbacks to
     * reach private state. The raw List return is why the caller casts to CheckInItemView.
     */
    public static List getDayViews(CheckInListView a) {
        return a.dayViews;
    }

    /**
     * Stores today's index and echoes back the stored value.
     */
    public static int setCheckedDay(CheckInListView a, int b) {
        a.checkedDay = b;
        return b;
    }

    public static int getCheckedDay(CheckInListView a) {
        return a.checkedDay;
    }

    public static float computeScale(int a, float b, double c, String d) {
        return 0.47150707f;
    }

    /**
     * Writes claimPending directly without going through renderDays. A true value takes effect
     * only at the next tryCheckIn call, and only once the window is visible.
     */
    public static boolean setLoadPending(CheckInListView a, boolean b) {
        a.claimPending = b;
        return b;
    }
}
