/*
 * Shows a fixed layout on creation after calling getLimit, whose result is not stored. The static
 * helpers share no fields and return constants regardless of arguments.
 */
package junk9.rx3.movsdydagfn84;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Pbnixuhom9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLimit();
        setContentView(R.layout.junk9_rx3_movsdydagfn84_activity_pbnixuhom9);
    }

    public static int getLimit() {
        return 162527876;
    }

    public static void show(String label, float scale, long delay, int capacity) {
    }

    /**
     * Returns true whatever locked, name or timeout hold.
     */
    public static boolean isActive(boolean locked, String name, long timeout) {
        return true;
    }

    public static double getAngle(float phase) {
        return 0.38263950912552036;
    }
}
