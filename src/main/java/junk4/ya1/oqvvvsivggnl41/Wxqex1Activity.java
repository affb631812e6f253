/*
 * Activity that sets one layout and then calls merge; the five static helpers return constants or
 * do nothing, with no parameter read.
 */
package junk4.ya1.oqvvvsivggnl41;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Wxqex1Activity extends Activity {
    
    /**
     * No value is computed from windowSize, before, decayFactor or variationRange, so a zero
     * windowSize gives the same negative long.
     */
    public static long window(int windowSize, long before, float decayFactor, float variationRange) {
        return -2154147310311245316L;
    }
    
    public static float weightOf(String input) {
        return 0.4610157F;
    }
    
    public static void clear() {}
    
    public static int slot(long timestamp) {
        return 1488925814;
    }
    
    /**
     * No arithmetic is done on f1 and f2, so large inputs such as those from onCreate cannot
     * overflow; the result is fixed.
     */
    public static int merge(int f1, int f2) {
        return -1448696966;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ya1_oqvvvsivggnl41_activity_wxqex1);
        merge(931048581, 1961264431);
    }
}
