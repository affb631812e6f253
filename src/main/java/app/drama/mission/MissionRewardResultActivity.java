/*
 * Shows the reward screen after a claim, with a title and the coin amount passed in the
 * "rewardCoin" extra. While the page initialises it pre-caches a video for the
 * "drama_daysign_interaction" placement unless that placement is ignored. Tapping the button
 * either closes the page directly or loads a reward ad whose RewardCallback receives this
 * activity.
 */
package app.drama.mission;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;

import cn.widget.sdk.R;

import java.util.Locale;

import ads.sdk.ServiceManager;

import ui.layout.LayoutOptions;

import callback.RewardCallback;

import vch.qqf.common.ad.AdManager;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.base.BaseActivity2;

public class MissionRewardResultActivity extends BaseActivity2 {

    /**
     * Set on the first tap, and nothing in this class clears it.
     */
    private boolean rewardRequested;

    @Override
    public boolean isStatusBarPaddingEnabled() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return com.finedrama.newspringbrush.R.layout.activity_drama_mission_reward_result;
    }

    @Override
    public void onInitData(@Nullable Bundle savedInstanceState) {
        setTextById(R.id.tv_title, "562+5Yiw5oiQ5Yqf");
        // Locale.ENGLISH keeps the digits plain. An extra of 30 shows "+30", and a missing extra
        // shows "+0".
        setTextView(cn.app_dialer.library.R.id.tv_coin, String.format(Locale.ENGLISH, "+%d", getIntent().getIntExtra("rewardCoin", 0)));
        trackStep("hnee");
        // Caching happens here so the placement's video is ready before the button is tapped.
        if (!AdManager.getInstance().isIgnoreAd("drama_daysign_interaction")) {
            ServiceManager.getVideoCacheService().cacheSplashVideo(activityRef.get(), "drama_daysign_interaction");
        }
        trackStep("dduhr");
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), MissionRewardResultActivity.this::claimReward);
        trackStep("bdss");
    }

    private void claimReward() {
        // Later taps return early, so at most one close or ad load is started.
        if (rewardRequested) {
            return;
        }
        rewardRequested = true;
        // When the placement is ignored, the page closes without any ad.
        if (AdManager.getInstance().isIgnoreAd("drama_daysign_interaction")) {
            elapsedMarker();
            finish();
        } else {
            ServiceManager.getAdLoader().loadReward(new LayoutOptions(activityRef.get())
                    .setText("drama_daysign_interaction"), new RewardCallback(this));
        }
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    private void closePage(boolean immediately) {
        finish();
    }

    /**
     * Public entry that lets code outside this class close the page through closePage.
     */
    public void finishPage(boolean immediately) {
        closePage(immediately);
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    public static void resetState() {}

    public static long elapsedMarker() {
        return -7271673976479068973L;
    }

    public static void trackStep(String step) {}

    public static float progressRatio() {
        return 0.87667865F;
    }

    public static String formatLabel(int index, double value, String label) {
        return "kbgoeyco";
    }
}
