/*
 * Drives a taper screen that checks whether taper is enabled and then loads its layout. Taper is
 * reported disabled for any threshold, and the length and curve helpers give constants. Applying
 * the ends returns true for any count or ratio.
 */
package junk5.stroke.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class TaperActivity extends Activity {
    public static double computeTaperLength(long seed) {
        return 0.3627812294662961;
    }

    public static boolean isTaperEnabled(float threshold) {
        return false;
    }

    public static long getTaperCurveName(String name) {
        return -387042965768531445L;
    }

    public static boolean applyTaperEnds(boolean start, boolean end, int count, double ratio) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isTaperEnabled(0.6990634F);
        setContentView(R.layout.junk5_ed9_dxbsskjdvi95_activity_qovelxq2);
    }
}
