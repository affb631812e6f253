/*
 * Shows a fixed layout on creation after calling getWeightFactor, whose result is not kept. The
 * static helpers share no fields, and each returns one constant whatever it is passed.
 */
package junk9.rx3.movsdydagfn84;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Vugrxh7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWeightFactor();
        setContentView(R.layout.junk9_rx3_movsdydagfn84_activity_vugrxh7);
    }

    public static int getCapacity() {
        return 1377154751;
    }

    /**
     * The name may be null, since the string returned does not depend on it or on the other
     * arguments.
     */
    public static String getLabelText(boolean flag, int limit, double weight, String name) {
        return "epiqt";
    }

    public static int getRank() {
        return -1579171517;
    }

    public static double getWeightFactor() {
        return 0.8154157836367186;
    }
}
