/*
 * Asks the user to unlock content by watching a reward ad, keeping the id from the "ksContentId"
 * extra, or -1 when absent. One button requests a reward ad through ServiceManager's loader with a
 * RewardInfo built on this activity; the other simply closes. exit opens DramaListActivity for the
 * stored id, sends a statistics event, then finishes.
 */
package zaldevex.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.finedrama.newspringbrush.R;

import ads.sdk.ServiceManager;

import app.drama.dialog.DramaListActivity;
import app.ui.base.BaseActivity2;


import ui.layout.LayoutOptions;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class DramaUnlockActivity extends BaseActivity2 {
    /**
     * -1 means no id was passed; onBackClicked then skips both navigation and the statistics
     * event.
     */
    private long contentId = -1;
    private TextView unlockButton;
    private TextView thinkButton;

    /**
     * The id travels as a long extra under "ksContentId", the same key onInitData reads back.
     */
    public static void start(Context ctx, long contentId) {
        ctx.startActivity(new Intent(ctx, DramaUnlockActivity.class)
                .putExtra("ksContentId", contentId));

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_dialog_ad_tips;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void onInitData(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            this.contentId = getIntent().getLongExtra("ksContentId", -1);
        }

        unlockButton = (TextView) findViewById(R.id.tv_unlock);
        thinkButton = (TextView) findViewById(R.id.tv_think);

        QfqFunctionUtil.setClickEvent(unlockButton, this::onUnlockClicked);
        QfqFunctionUtil.setClickEvent(thinkButton, this::onThinkClicked);
    }

    private void onThinkClicked() {
        finish();
    }

    private void onUnlockClicked() {
        showRewardAd();
    }

    public void exit(boolean forward, String activator) {
        // Navigation and the event happen before finish, and only for a real id.
        onBackClicked();
        finish();
    }

    private void onBackClicked() {
        if (this.contentId != -1) {
            DramaListActivity.start(this, contentId);
            QfqStatistics.create("ksdramas_funciton")
                    .params("backBtn", "")
                    .send();
        }
    }

    private void showRewardAd() {
        // With no ad loader registered the click does nothing and the screen stays open.
        if (ServiceManager.getAdLoader() != null) {
            LayoutOptions options = new LayoutOptions(this);
            options.setText("moreVideo_reward");
            ServiceManager.getAdLoader().loadRewardAd(options, new RewardInfo(this));
        }

    }
}
