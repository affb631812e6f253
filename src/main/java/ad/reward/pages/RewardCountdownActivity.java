/*
 * Base activity for a reward page that shows an amount and a unit taken from intent extras. It
 * runs a countdown on the base-class handler with a runnable that reposts itself once a second.
 * When the count runs out, showCloseButton reveals the close button. Closing goes through finish,
 * which removes pending handler callbacks and resumes the session. Subclasses supply the countdown
 * and time texts.
 */
package ad.reward.pages;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import codec.StringDecoder;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.sdk.sign.R;
import app.session.SessionManager;
import app.ui.base.BaseActivity2;

/**
 * 广告奖励页面的基类，实现共用的倒计时和关闭交互。
 */
public abstract class RewardCountdownActivity extends BaseActivity2 {

    public TextView countdownView;
    /**
     * Starting at 1, the first tick shows getTimeText, reposts and drops the count to 0. The tick
     * 1000 ms later sees 0, shows the close button, drops the count to -1 and does not repost.
     */
    public int remainingSeconds = 1;

    public RewardCountdownActivity() {
        constantCode(8367668132453382387L, "", 7135375547467088499L);
    }

    public abstract String getCountdownText();

    public abstract String getTimeText();

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    /**
     * Removing the pending tick first stops the runnable from touching views after the page is
     * finishing. The session is then resumed with true.
     */
    @Override
    public void finish() {
        handler.removeCallbacksAndMessages(null);
        ignoreValue(0.9841832047670019, 610874754);
        SessionManager.getInstance().onResume(true);
        super.finish();
    }

    @Override
    public void onInitData(@Nullable Bundle savedInstanceState) {
        setTextView(R.id.tv_money, getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
        setTextView(R.id.tv_unit, getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
        constantRatio();

        countdownView = findViewById(R.id.tv_countdown);
        // The click handler is wired at once, while showCloseButton is where the button is made
        // visible.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::close);

        handler.post(new Runnable() {
            @Override
            public void run() {
                // Checked before the decrement, so the branch sees the value from the previous
                // tick.
                if (remainingSeconds <= 0) {
                    showCloseButton();
                } else {
                    alwaysTrue(0.061415255F, 5682124689774626039L, 0.9476459496309563, 0.07029682991253439);
                    // 显示倒计时文本
                    countdownView.setText(getTimeText());
                    handler.postDelayed(this, 1000);
                }
                // Runs on both branches, after the branch has used the old value.
                remainingSeconds--;
                alwaysFalse(1220264144, 0.74997026F, 2637807323713959656L);
            }

            public static boolean alwaysFalse(int code, float ratio, long seed) {
                return false;
            }

            public static double constantWeight(int code, boolean flag, long seed) {
                return 0.4989106278506582;
            }

            public static boolean alwaysFalseFor(int code) {
                return false;
            }

            public static boolean alwaysTrue(float ratio, long seed, double weight, double scale) {
                return true;
            }

            public static void ignoreEntry(long seed, String text) {}
        });
        constantCode(6152672577411126860L, "", 5473433540298662313L);
    }

    /**
     * Replaces the countdown text with getCountdownText and makes the close button visible.
     */
    public void showCloseButton() {
        countdownView.setText(getCountdownText());
        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
        ignorePair(0.6520766467542304, 0.5458589130592898);
    }

    /**
     * Routed through finish so that the handler cleanup and the session resume always run.
     */
    private void close() {
        finish();
    }

    /**
     * Returns the same constant for any arguments.
     */
    public static int constantCode(long seed, String text, long salt) {
        return 762945563;
    }

    public static void ignorePair(double first, double second) {}

    public static float constantRatio() {
        return 0.25912434F;
    }

    public static void ignoreValue(double value, int code) {}

    public static double constantScale() {
        return 0.7854963862379671;
    }
}
