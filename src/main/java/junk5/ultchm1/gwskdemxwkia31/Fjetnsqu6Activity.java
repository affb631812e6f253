/*
 * Calls updateRange with literal arguments before setting the layout; updateRange has an empty
 * body and computeDamping returns a constant.
 */
package junk5.ultchm1.gwskdemxwkia31;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Fjetnsqu6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The min passed here is larger than max, but updateRange has an empty body, so nothing
        // checks or stores them.
        updateRange(0.35674697F, -3009304669364609495L, -680715072, -1792632469);
        setContentView(R.layout.junk5_ultchm1_gwskdemxwkia31_activity_fjetnsqu6);
    }

    /**
     * Returns the same float for any factor.
     */
    public static float computeDamping(float factor){
        return 0.21727258F;
    }

    public static void updateRange(float scale, long start, int min, int max){
    }

}
