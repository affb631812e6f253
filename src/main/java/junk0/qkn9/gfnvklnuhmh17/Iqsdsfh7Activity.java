/*
 * Calls formatName before inflating the layout and keeps none of the result; each of the four
 * static helpers returns a literal and reads none of its parameters.
 */
package junk0.qkn9.gfnvklnuhmh17;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Iqsdsfh7Activity extends Activity {
    public static long computeSeed(int index) {
        return 2444413666525211467L;
    }

    public static float computeGain(int index, String label, double ratio) {
        return 0.26780015f;
    }

    /**
     * Reports true for every value and ratio, NaN included.
     */
    public static boolean isClipped(double value, boolean flag, double ratio) {
        return true;
    }

    public static String formatName(float scale) {
        return "iwohvad";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        formatName(0.983352f);
        setContentView(R.layout.junk0_qkn9_gfnvklnuhmh17_activity_iqsdsfh7);
    }
}
