/*
 * Sets the layout first, then calls applyWeight, whose body is empty. computeMix returns a
 * constant whatever its inputs.
 */
package junk5.ultchm1.gwskdemxwkia31;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Snnjyvoga11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ultchm1_gwskdemxwkia31_activity_snnjyvoga11);
        // Runs after setContentView; no weight is applied because the callee is empty.
        applyWeight(29094577, 0.85976154F);
    }

    /**
     * Returns one constant float for any flags, ratio and seed.
     */
    public static float computeMix(boolean first, boolean second, float ratio, long seed){
        return 0.8991966F;
    }

    /**
     * Empty body; index and weight are not stored.
     */
    public static void applyWeight(int index, float weight){
    }

}
