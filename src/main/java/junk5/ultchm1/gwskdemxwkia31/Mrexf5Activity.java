/*
 * Calls computeBlend, discarding its result, then sets the layout. Every helper returns a fixed
 * value, so the weights passed to computeBlend do not change what it returns.
 */
package junk5.ultchm1.gwskdemxwkia31;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Mrexf5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The blend is dropped before setContentView.
        computeBlend(0.8569000943162287, 0.6330095648168417, 0.27882582F, 0.336272F);
        setContentView(R.layout.junk5_ultchm1_gwskdemxwkia31_activity_mrexf5);
    }

    /**
     * Returns one constant float.
     */
    public static float readOffset(){
        return 0.14940178F;
    }

    /**
     * Returns the same string for any score.
     */
    public static String formatScore(float score){
        return "lqjablcy";
    }

    /**
     * Returns a fixed int, not derived from limit or backoff; reset has no effect.
     */
    public static int countRetries(String key, int limit, double backoff, boolean reset){
        return 1930597773;
    }

    /**
     * Returns one constant double whatever the values or weights, including weights that sum to
     * zero.
     */
    public static double computeBlend(double first, double second, float firstWeight, float secondWeight){
        return 0.6079115926955099;
    }

    /**
     * Returns the same string for any timestamp.
     */
    public static String formatTimestamp(long timestamp){
        return "ruhkkg";
    }

}
