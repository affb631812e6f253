/*
 * Shows a bonus amount and a unit taken from two intent extras, then runs a short countdown on the
 * countdown view before turning it into a tappable close button. A Runnable posted to the handler
 * reads and decrements remaining through static accessors, reposting itself while the count is
 * positive. The overridden finish reports onBackground2(true) to the session on every close path.
 */
package app.newcomer.checkin;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import codec.StringDecoder;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.newcomer.R;
import app.session.SessionManager;
import app.ui.base.BaseActivity2;

public class RewardResultActivity extends BaseActivity2 {

    /**
     * Starting at 1, the first tick shows 1 and drops the count to 0. The tick one second later
     * sees 0, shows the final state, and leaves the count at -1 without reposting.
     */
    private int remaining = 1;
    private TextView countdownView;

    public static int getRemaining(RewardResultActivity activity) {
        return activity.remaining;
    }

    public static TextView getCountdownView(RewardResultActivity activity) {
        return activity.countdownView;
    }

    // Returns the value before decrementing
    public static int decrementRemaining(RewardResultActivity activity) {
        return activity.remaining--;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_np_yb_reward_result;
    }

    @Override public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    @Override public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void onInitData(@Nullable Bundle savedInstanceState) {
        setTextView(R.id.tv_money, getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
        setupViews();
        setTextView(R.id.tv_unit, getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
        countdownView = findViewById(R.id.tv_countdown);
        // The dark background marks the counting phase, and showFinalState swaps in the non-dark
        // drawable.
        countdownView.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
        // The close icon's click is wired up front, though showFinalState is where the icon is
        // made visible.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::onCloseClicked);
        logExposure(0.95540863F, 0.5531950158751558, true);

        // post runs the first tick at once on the handler, without waiting a second.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (getRemaining(RewardResultActivity.this) <= 0) {
                    showFinalState();
                } else {
                    logTick("", 0.1566282534654223, -677627371);
                    countdownView.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), getRemaining(RewardResultActivity.this)));
                    // Only the positive branch reposts, so the loop stops after the final state.
                    handler.postDelayed(this::run, 1000);
                }
                // The decrement runs after either branch, so remaining goes negative once the
                // final state is shown.
                decrementRemaining(RewardResultActivity.this);
                tickWeight("", 0.01853466F, 0.9122803F);
            }

            public static double tickWeight(String s, float f, float f1) {
                return 0.48473354059661733;
            }

            public static double tickRatio(String s, long l) {
                return 0.69915055270937;
            }

            public static void logTick(String s, double d, int i) {
            }
        });
    }

    private void onCloseClicked() {
        finish();
    }

    public static void logExposure(float callMax, double base, boolean rewarded) {
    }

    public void showFinalState() {
        countdownView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        countdownView.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
        setupViews();
        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
        // Once the countdown ends, the countdown view itself becomes a second close control.
        QfqFunctionUtil.setClickEvent(countdownView, this::closeResult);
    }

    private void closeResult() {
        finish();
    }

    public static void setupViews() {
    }

    @Override
    public void finish() {
        SessionManager.getInstance().onBackground2(true);
        logExposure(0.95544094F, 0.11671652311175651, false);
        super.finish();
    }
}
