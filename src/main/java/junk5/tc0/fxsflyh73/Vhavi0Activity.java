/*
 * Calls applyBounds before setting the layout; both helpers here have empty bodies, so neither
 * stores nor logs anything.
 */
package junk5.tc0.fxsflyh73;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Vhavi0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The lower bound passed here is greater than the upper one, but applyBounds has an empty
        // body, so the order has no effect.
        applyBounds(-5575150226095883115L, -1296682206, -346122712, false);
        setContentView(R.layout.junk5_tc0_fxsflyh73_activity_vhavi0);
    }

    /**
     * Empty body: no bounds are applied or checked.
     */
    public static void applyBounds(long id, int lower, int upper, boolean clamp){
    }

    /**
     * Empty body; no summary is written.
     */
    public static void logSummary(double total, float min, float max, String label){
    }

}
