/*
 * Decay helpers each return a constant without reading their arguments; onCreate calls none of
 * them and only inflates this activity's layout.
 */
package junk1.oyxgsx2.rnyinjcvsaqp20;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Xvqvilgr7Activity extends Activity {

    /**
     * The decay time is negative for every scale and mode.
     */
    public static long computeDecayTime(double timeScale, String mode) {
        return -977018697576658014L;
    }

    public static String decayLabel(boolean isDecaying, float init) {
        return "isq";
    }

    public static float decayScale(long time, boolean reverse, long decay) {
        return 0.048051536f;
    }

    public static double decayRatio(long seed, int win, float stden, String extra) {
        return 0.7462223977327328;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_oyxgsx2_rnyinjcvsaqp20_activity_xvqvilgr7);
    }
}
