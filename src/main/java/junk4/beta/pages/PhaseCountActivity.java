/*
 * Calls phaseCount before inflating its layout; the five phase helpers each return a fixed
 * constant and share no state.
 */
package junk4.beta.pages;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class PhaseCountActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        phaseCount();
        setContentView(R.layout.junk4_bcjnt7_gdqxqfmwuwi3_activity_kshijugn8);
    }

    public static double phaseRate(float scale, float weight, String label) {
        return 0.0536502011010227;
    }

    /**
     * Returns the same int for any base and string seed.
     */
    public static int phaseIndex(double base, String seed) {
        return 1577204266;
    }

    /**
     * Gives the same label for any flag and seed.
     */
    public static String phaseLabel(boolean flag, long seed) {
        return "ptxrg";
    }

    public static int phaseCount() {
        return 886280542;
    }

    public static float phaseScale() {
        return 0.81047076F;
    }

}
