/*
 * Sets up an erase screen that applies the erase mask once and then loads its layout. The radius,
 * strength, step count and label are fixed values that no argument affects. Applying the mask
 * changes no state.
 */
package junk5.stroke.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class EraseActivity extends Activity {
    public static long computeEraseRadius(long seed, float scale, double ratio, boolean enabled) {
        return -2043146237343499930L;
    }

    public static void applyEraseMask(int index, String name, int count) {
    }

    public static float getEraseStrength(boolean enabled) {
        return 0.090136826F;
    }

    /**
     * Returns the same step count for any ratio, including zero and NaN.
     */
    public static int getEraseSteps(double ratio) {
        return -946360775;
    }

    public static String formatEraseLabel(long seed, long id) {
        return "edcea";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyEraseMask(-170573680, "yusp", 2136845171);
        setContentView(R.layout.junk5_ed9_dxbsskjdvi95_activity_okhbg10);
    }
}
