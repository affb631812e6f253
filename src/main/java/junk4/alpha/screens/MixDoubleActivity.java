/*
 * Sets a layout on creation, then calls mixDouble; it and the other three static helpers each
 * return a fixed constant and read none of their parameters.
 */
package junk4.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class MixDoubleActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_akpkao4_qqccxqeuepe64_activity_upalhvrox8);
        mixDouble(false, 7728080682220813245L, -3573392628012674328L);
    }

    /**
     * Gives the same double for any flag, seed and stamp, so two calls never differ.
     */
    public static double mixDouble(boolean flag, long seed, long stamp) {
        return 0.1661527860462717;
    }

    public static float flagScale(boolean flag, float weight) {
        return 0.5308308F;
    }

    public static float pairScale(int salt, int scale) {
        return 0.80363625F;
    }

    public static double spanRatio(long seed, int scale, int offset) {
        return 0.5420946318335789;
    }

}
