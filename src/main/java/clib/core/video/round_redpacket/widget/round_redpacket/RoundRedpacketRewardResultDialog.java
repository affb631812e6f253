/*
 * showResult puts the coins, the multiple and a code into the intent. onInitData reads the coins
 * and the multiple back into two text views and wires the close icon to finish the page.
 */
package clib.core.video.round_redpacket.widget.round_redpacket;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.R;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.base.BaseActivity2;

/**
 * The result of a round red packet opened without a video: the coins it gave and the multiple a video would
 * have given; it closes on its close button.
 */
public class RoundRedpacketRewardResultDialog extends BaseActivity2 {

    private static final String EXTRA_COIN = "coin";
    private static final String EXTRA_MULTIPLE = "multiple";
    private static final String EXTRA_CODE = "code";

    /**
     * Does nothing for a null or finishing activity, so no result page is started from a page that
     * is closing.
     */
    public static void showResult(Activity activity, int coin, int multiple, String code) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.startActivity(new Intent(activity, RoundRedpacketRewardResultDialog.class)
                .putExtra(EXTRA_COIN, coin).putExtra(EXTRA_MULTIPLE, multiple).putExtra(EXTRA_CODE, code));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_round_redpacket_reward_result;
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
        // A missing coin extra reads as 0, and the page then shows "0".
        setTextView(R.id.tv_money, String.valueOf(getIntent().getIntExtra(EXTRA_COIN, 0)));
        int multiple = getIntent().getIntExtra(EXTRA_MULTIPLE, 0);
        // Only a multiple above 1 gets a label; for example, 3 shows "x3", while 0 or 1 leaves the
        // text empty.
        setTextView(R.id.tv_multiple, multiple > 1 ? "x" + multiple : "");
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::finish);
    }
}
