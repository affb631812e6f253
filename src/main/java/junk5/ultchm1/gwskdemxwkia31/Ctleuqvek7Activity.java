/*
 * Calls computeGain, discarding its float, then sets the layout. Every helper returns a constant
 * that does not depend on its inputs, so the two boolean checks answer true for any value.
 */
package junk5.ultchm1.gwskdemxwkia31;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Ctleuqvek7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The gain is computed and dropped before setContentView.
        computeGain(0.37362665001271866, false, 0.018619545985026686, 0.8829494473346348);
        setContentView(R.layout.junk5_ultchm1_gwskdemxwkia31_activity_ctleuqvek7);
    }

    /**
     * Returns one constant long for any start and end floats.
     */
    public static long computeStamp(float start, float end){
        return 222794151950258821L;
    }

    /**
     * Returns a fixed float for any input.
     */
    public static float scaleValue(float value){
        return 0.9066342F;
    }

    /**
     * Returns the same float whether boost is set and whatever low and high are.
     */
    public static float computeGain(double input, boolean boost, double low, double high){
        return 0.63696116F;
    }

    /**
     * Always returns true, even for an empty range or when strict is set.
     */
    public static boolean validateEntry(String key, boolean strict, long start, long end){
        return true;
    }

    /**
     * Returns true for every value, including zero and negative numbers.
     */
    public static boolean isPositive(float value){
        return true;
    }

}
