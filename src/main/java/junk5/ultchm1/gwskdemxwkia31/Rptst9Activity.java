/*
 * Sets the layout first, then calls computeSkew and discards the result. Each helper returns a
 * constant or has an empty body.
 */
package junk5.ultchm1.gwskdemxwkia31;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Rptst9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ultchm1_gwskdemxwkia31_activity_rptst9);
        // Runs after setContentView; the skew value is not kept.
        computeSkew("tbtcxf", false);
    }

    /**
     * Returns the same string for any inputs, whether fallback is set or not.
     */
    public static String selectLabel(boolean fallback, int index, String prefix, long id){
        return "ofpcqun";
    }

    /**
     * Returns one constant float, whether clamp is set or not.
     */
    public static float adjustLevel(float level, boolean clamp){
        return 0.13558292F;
    }

    /**
     * Empty body, so no update is dispatched.
     */
    public static void dispatchUpdate(long id, boolean force, float progress, double value){
    }

    /**
     * Returns the same double for any key, whether normalize is set or not.
     */
    public static double computeSkew(String key, boolean normalize){
        return 0.07854573766845474;
    }

}
