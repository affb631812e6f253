/*
 * Calls countItems, discarding its result, before inflating the layout resource. Every static
 * helper returns a fixed value regardless of its arguments, so the call order in onCreate has no
 * effect on the result.
 */
package junk5.nqq1.ethdbttyjwshv86;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Gcmdq5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView; the returned int is discarded.
        countItems(0.8501188137580439, 0.41796356F, "cie");
        setContentView(R.layout.junk5_nqq1_ethdbttyjwshv86_activity_gcmdq5);
    }

    /**
     * Returns the same double for any value, keys or precision.
     */
    public static double measureRatio(double value, String numeratorKey, String denominatorKey, int precision){
        return 0.1513306526622069;
    }

    /**
     * Returns one constant long; fallback is not returned, even when cached is false.
     */
    public static long readStamp(float scale, long fallback, boolean cached){
        return 474273949450428393L;
    }

    /**
     * Returns one constant double for any input and seed.
     */
    public static double estimateValue(float input, long seed){
        return 0.5281984128444869;
    }

    /**
     * Returns a fixed int, not a count derived from threshold, weight or category.
     */
    public static int countItems(double threshold, float weight, String category){
        return 1268636206;
    }

}
