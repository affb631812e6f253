/*
 * Drives a flow screen whose onCreate applies a flow change with the feature disabled and then
 * loads its layout. The rate and multiplier are constants, and both the limit check and the boost
 * check return false for every input.
 */
package junk5.stroke.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class FlowActivity extends Activity {
    public static int computeFlowRate(int index, double ratio, int count, String name) {
        return 1048270146;
    }

    public static boolean isFlowLimited(float threshold, boolean enabled, double ratio, boolean locked) {
        return false;
    }

    public static boolean isFlowBoosted(long seed, int index, double ratio) {
        return false;
    }

    public static double getFlowMultiplier() {
        return 0.9903600594415842;
    }

    /**
     * Has an empty body, so neither the enabled flag nor the ratio has any effect.
     */
    public static void applyFlowChange(boolean enabled, double ratio) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFlowChange(false, 0.4148442461762769);
        setContentView(R.layout.junk5_ed9_dxbsskjdvi95_activity_wauketav5);
    }
}
