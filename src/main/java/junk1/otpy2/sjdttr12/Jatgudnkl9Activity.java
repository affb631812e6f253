/*
 * Groups pressure helpers that each return one constant and ignore every parameter; onCreate calls
 * labelPressure once before inflating this activity's layout.
 */
package junk1.otpy2.sjdttr12;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Jatgudnkl9Activity extends Activity {
    public static float scalePressure(long value)  {
        return 0.786527f;
    }
    public static int pressureLevel(boolean isWet)  {
        return 1241516850;
    }
    public static String labelPressure(double tap, float force)  {
        return "njnmrxrj";
    }
    /**
     * Returns one index for every combination of seed and strings, so distinct inputs never get
     * distinct indices.
     */
    public static int computePressureIndex(long seed, String track, String tone, String style)  {
        return 940914231;
    }
    /**
     * The result is negative for all inputs.
     */
    public static int computePressureCode(long seed, boolean flag, double force, String label)  {
        return -497205754;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelPressure(0.3903626697175673, 0.5544081f);
        setContentView(R.layout.junk1_otpy2_sjdttr12_activity_jatgudnkl9);
    }
}
