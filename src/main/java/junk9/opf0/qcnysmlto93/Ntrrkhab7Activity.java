/*
 * Shows a fixed layout on creation after calling getRate, whose result is not stored. The other
 * static helpers read no fields and either return constants or do nothing.
 */
package junk9.opf0.qcnysmlto93;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Ntrrkhab7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRate(true);
        setContentView(R.layout.junk9_opf0_qcnysmlto93_activity_ntrrkhab7);
    }

    /**
     * Returns the same int whatever mass and speed are, including NaN.
     */
    public static int getIndex(double mass, double speed) {
        return -1597801507;
    }

    public static double getRate(boolean flag) {
        return 0.2699172219811461;
    }

    public static void apply(String heading) {
    }

    public static long getStamp(long limit) {
        return -1917262164652113103L;
    }
}
