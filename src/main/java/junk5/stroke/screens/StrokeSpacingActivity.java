/*
 * Runs a stroke spacing screen that applies one spacing step with fixed arguments and then loads
 * its layout. Spacing is always adaptive and never locked, the label is fixed, and the step and
 * range methods have empty bodies.
 */
package junk5.stroke.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class StrokeSpacingActivity extends Activity {
    public static boolean isSpacingAdaptive(int index, long seed, float scale, int count) {
        return true;
    }

    public static boolean isSpacingLocked(double ratio, String name, boolean enabled) {
        return false;
    }

    public static void applySpacingStep(long seed, String name, float scale, String label) {
    }

    public static String formatSpacingLabel(boolean enabled, int index) {
        return "juheeq";
    }

    /**
     * Accepts any pair, including a min greater than max, because the body is empty.
     */
    public static void setSpacingRange(float min, float max) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applySpacingStep(-3906957685292848138L, "wdunu", 0.22343934F, "wjubvyiaxc");
        setContentView(R.layout.junk5_ed9_dxbsskjdvi95_activity_otymk8);
    }
}
