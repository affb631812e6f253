/*
 * Adapts the shared reward countdown screen for the newcomer reward: it supplies its own layout,
 * time text and countdown label. The button stays dark while seconds remain and turns light once
 * the base class calls showCloseButton. Tapping it finishes the screen. For users who are not
 * logged in, a config is fetched, and the feed reloads unless the returned channel matches the
 * decoded private value.
 */
package reward.dialog;

import android.os.Bundle;

import androidx.annotation.Nullable;

import ads.sdk.ServiceManager;

import app.sdk.core.login.LoginManager;

import codec.StringDecoder;

import app.util4.NumberFormatUtil;

import vch.qqf.common.utils.QfqFunctionUtil;

import ad.banner.FeedView;
import reward.R;
import ad.reward.pages.RewardCountdownActivity;

/**
 * 新人红包弹窗
 */
public class NewcomerRewardDialog extends RewardCountdownActivity {

    @Override
    public String getTimeText() {
        // The remainingSeconds value from the base class is formatted into the decoded pattern.
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), remainingSeconds);
    }

    @Override
    public String getCountdownText() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result_v1;
    }

    @Override
    public void onInitData(@Nullable Bundle savedInstanceState) {
        super.onInitData(savedInstanceState);

        // The dark style is applied only while time remains. When it reaches zero, showCloseButton
        // restores the light style.
        if (remainingSeconds > 0) {
            countdownView.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
        }
        // The click handler is attached right away, so finish is not gated on the countdown.
        QfqFunctionUtil.setClickEvent(countdownView, () -> close());

        if (!LoginManager.getInstance().isLoggedIn()) {
            // The config type is an integer read through NumberFormatUtil.readMetaInt. Its result
            // is handed to refreshFeed asynchronously.
            ServiceManager.getConfigService().fetchConfigByType(NumberFormatUtil.readMetaInt(activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{})),
                    channel -> refreshFeed(channel));
        }
    }

    @Override
    public void showCloseButton() {
        super.showCloseButton();
        countdownView.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
    }

    private void refreshFeed(String channel) {
        boolean privateChannel = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel);
        if (!privateChannel) {
            FeedView feedView = findViewById(R.id.qfq_feed);
            // A null check keeps the reload from failing when the layout has no feed view.
            if (feedView != null) {
                feedView.reload();
            }
        }
    }

    private void close() {
        finish();
    }
}
