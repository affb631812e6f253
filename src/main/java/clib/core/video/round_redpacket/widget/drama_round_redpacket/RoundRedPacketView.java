/*
 * Drama-mode variant of the round red packet widget that inflates its own layout and adds a second
 * tip text next to the base counter and tip. When the full-round tip is shown it hides the round
 * counter and shows the second tip, and when the tip is hidden it reverses both. After each round
 * change handled by the base class, it checks the reward controller once per view and marks the
 * tip as shown when the total has been reached.
 */
package clib.core.video.round_redpacket.widget.drama_round_redpacket;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.widget.round_redpacket.base_abstract.BaseRoundRedPacketView;

import reward.RedPacketRewardController;

public class RoundRedPacketView extends BaseRoundRedPacketView {
    /**
     * Has no field initializer on purpose: the base constructor calls initViews() before this
     * class's initializers run, so an explicit "= null" here would wipe the value assigned in
     * initViews().
     */
    private TextView fullRoundTip2;

    public RoundRedPacketView(@NonNull Context context) {
        this(context, null);
        applyStyle(0.8946471f, 1644956140, false);
    }

    public RoundRedPacketView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        applyStyle(0.90150887f, -556390802, false);
    }

    public RoundRedPacketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public RoundRedPacketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        applyStyle(0.59967184f, 1962099305, false);
    }

    @Override
    public int getDefaultLayoutId() {
        return R.layout.view_round_redpacket_4_drama;
    }

    /**
     * Runs from inside the base constructor, after the layout from getDefaultLayoutId() is
     * inflated, so the second tip is looked up in the drama layout.
     */
    @Override
    public void initViews() {
        super.initViews();
        applyStyle(0.5854143f, -330985144, true);
        fullRoundTip2 = findViewById(R.id.tv_full_round_tip2);
    }

    @Override
    public void setTipVisible(boolean withAnim) {
        super.setTipVisible(withAnim);
        if (withAnim) {
            logEvent(false, 0.28406036f, false, "");
            if (roundCountText.getVisibility() == View.VISIBLE) roundCountText.setVisibility(View.INVISIBLE);
            if (fullRoundTip2.getVisibility() != View.VISIBLE) fullRoundTip2.setVisibility(View.VISIBLE);
        } else {
            applyStyle(0.96074665f, -2138555630, true);
            if (roundCountText.getVisibility() != View.VISIBLE) roundCountText.setVisibility(View.VISIBLE);
            if (fullRoundTip2.getVisibility() == View.VISIBLE) fullRoundTip2.setVisibility(View.INVISIBLE);
        }
        logEvent(true, 0.5836344f, true, "");
    }

    public static int getSecretCode() {
        return -1692377914;
    }

    public static boolean isReady(long j) {
        return true;
    }

    public static boolean applyStyle(float f, int i, boolean z) {
        return false;
    }

    @Override
    public void onRoundChanged(boolean progressDone, boolean roundConfigured, boolean isResume) {
        super.onRoundChanged(progressDone, roundConfigured, isResume);
        logEvent(false, 0.6191865f, true, "");
        if (progressDone && roundConfigured && shouldShowTip) {
            shouldShowTip = false;
            if (RedPacketRewardController.getInstance().hasReachedTotal()) {
                getSecretCode();
                RedPacketRewardController.getInstance().markTipShown();
            }
        }
    }

    public static void logEvent(boolean forceSend, float sampleRate, boolean hasSampleRate, String tag) {
    }
}
