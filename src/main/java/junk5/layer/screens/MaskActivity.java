/*
 * Backs a mask screen that computes the mask seed once and then loads its layout. All four static
 * helpers return fixed values whatever their inputs.
 */
package junk5.layer.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class MaskActivity extends Activity {
    public static double computeMaskCoverage(boolean inverted, float opacity, boolean locked, int index) {
        return 0.06744474186732496;
    }

    public static int computeMaskThreshold(double ratio, float opacity, String name) {
        return 529882392;
    }

    public static long computeMaskSeed(long seed, int index) {
        return 7115429633663546101L;
    }

    /**
     * The requested radius is not used, so asking for zero or a negative radius gives the same
     * value as any other.
     */
    public static int getMaskRadius(int radius) {
        return 461629919;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeMaskSeed(-1483203762233882716L, 1817707993);
        setContentView(R.layout.junk5_cwvr3_tavnuiffvfr96_activity_pyfbhxx3);
    }
}
