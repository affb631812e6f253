/*
 * Callers start the pop-up through open, which carries a RewardPopModel as a serializable extra.
 * onInitData reads the model back, fills the reward and yuanbao texts, and sets up both ways of
 * closing: a tap on the content and a finish posted on the base class's handler.
 */
package clib.core.video.round_redpacket.ui.reward_pop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.bean.reward_pop.RewardPopModel;

import app.ui.base.BaseActivity2;

/**
 * The short pop-up of a claimed reward: the reward text and the yuanbao that came with it; it closes by itself
 * after two seconds or on a tap.
 */
public class RewardPopActivityV2 extends BaseActivity2 {

    private static final String EXTRA_MODEL = "reward_pop_model";

    /**
     * Does nothing for a null or finishing activity, so no pop-up is started from a page that is
     * going away.
     */
    public static void open(Activity activity, RewardPopModel model) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.startActivity(new Intent(activity, RewardPopActivityV2.class).putExtra(EXTRA_MODEL, model));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_round_redpacket_reward_pop;
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void onInitData(@Nullable Bundle savedInstanceState) {
        // Without a model there is nothing to show, so the page closes before any view is touched.
        RewardPopModel model = getSerializableIntentExtra(EXTRA_MODEL, RewardPopModel.class);
        if (model == null) {
            finish();
            return;
        }
        setTextView(R.id.tv_reward, model.getRewardStr());
        View yuanbao = findViewById(R.id.tv_yuanbao);
        // A yuanbao count of zero or less hides the view; its text is still set below.
        yuanbao.setVisibility(model.getYuanBao() > 0 ? View.VISIBLE : View.GONE);
        setTextView(R.id.tv_yuanbao, String.valueOf(model.getYuanBao()));
        findViewById(android.R.id.content).setOnClickListener(v -> finish());
        // 2000 ms after setup the page finishes, unless a tap has closed it first.
        handler.postDelayed(this::finish, 2000);
    }
}
