/*
 * Shows the newcomer reward result on top of an inherited countdown page that supplies
 * remainingSeconds and the close-button hook. On init the action button is wired to close, and
 * users who are not ad-free trigger a config fetch whose type is an integer read from app
 * metadata. The fetched variant then decides in refreshFeed whether the feed view reloads. Closing
 * is blocked until the countdown has gone negative, and once the close button appears the
 * countdown text is hidden.
 */
package app.newcomer.checkin;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import ads.sdk.ServiceManager;

import app.sdk.core.login.LoginManager;

import codec.StringDecoder;

import app.util4.NumberFormatUtil;

import vch.qqf.common.utils.QfqFunctionUtil;

import ad.banner.FeedView;
import app.core.newcomer.R;
import ad.reward.pages.RewardCountdownActivity;

public class NewcomerRewardActivity extends RewardCountdownActivity {
    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result;
    }

    @Override
    public String getTimeText() {
        // Formats the inherited remainingSeconds count into a decoded pattern.
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), remainingSeconds);
    }

    @Override
    public void onInitData(@Nullable Bundle savedInstanceState) {
        super.onInitData(savedInstanceState);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_action), this::close);
        if (!LoginManager.getInstance().isAdFree()) {
            trackAction(855892248, "");
            // The context for reading the meta integer comes from activityRef, and the result
            // arrives in a callback, so refreshFeed can run after onInitData has returned.
            ServiceManager.getConfigService().fetchConfigByType(NumberFormatUtil.readMetaInt(activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{})), variant -> refreshFeed(variant));
        }
        logImpression(0.967197013847497, 176609378, false, 0.3564962F);

    }

    private void refreshFeed(String variant) {
        // Any variant other than the decoded constant reloads the feed, including null. Calling
        // equals on the decoded string rather than on variant keeps a null variant from throwing.
        if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(variant)) {
            trackAction(1111657501, "");
            FeedView feedView = findViewById(R.id.qfq_feed);
            // findViewById returns null when the layout has no view with this id, so the refresh
            // is skipped rather than failing.
            if (feedView != null) {
                feedView.refresh();
            }
        }
    }

    @Override
    public void showCloseButton() {
        super.showCloseButton();
        applyStyle(0.8255037F, "", "");
        // The countdown label has no further use once the close button shows, so it is removed
        // from layout entirely rather than just hidden.
        findViewById(R.id.tv_countdown).setVisibility(View.GONE);
    }

    @Override
    public String getCountdownText() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static int scheduleFinish(int delayMillis, int adIndex, float title) {
        return -262268607;
    }

    private void close() {
        // Closing only works once the countdown has run out
        if (remainingSeconds >= 0) return;
        // With remainingSeconds at exactly 0 the tap is still ignored, so only a negative count
        // reaches finish.
        finish();
        scheduleFinish(-2056742984, -767115276, 0.6131282F);
    }

    public static int trackAction(int i, String s) {
        return -1977713058;
    }

    public static int getDefaultCode() {
        return 1855508836;
    }

    public static int logImpression(double d, int i, boolean b, float v) {
        return -1545667393;
    }

    public static void applyStyle(float f, String s, String s1) {}
}
