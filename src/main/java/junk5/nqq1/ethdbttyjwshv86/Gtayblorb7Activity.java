/*
 * Calls buildLabel, discarding the returned string, then sets this screen's layout. Every helper
 * either returns a constant or has an empty body.
 */
package junk5.nqq1.ethdbttyjwshv86;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Gtayblorb7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The label built here is not kept or shown; the call only runs ahead of setContentView.
        buildLabel(0.043997645F, 0.69150126F, 0.17052445888931056, 0.076307F);
        setContentView(R.layout.junk5_nqq1_ethdbttyjwshv86_activity_gtayblorb7);
    }

    /**
     * Returns one constant double for any pair of longs.
     */
    public static double computeWeight(long first, long second){
        return 0.7837557420896365;
    }

    /**
     * Empty body, so no index, key or offset is changed.
     */
    public static void applyOffset(int index, String key, boolean relative, double offset){
    }

    /**
     * Returns the same string whatever the coordinates, scale or padding.
     */
    public static String buildLabel(float x, float y, double scale, float padding){
        return "xbcwoiba";
    }

    /**
     * Returns a fixed string on every call.
     */
    public static String fetchTitle(){
        return "ewmpliltjn";
    }

}
