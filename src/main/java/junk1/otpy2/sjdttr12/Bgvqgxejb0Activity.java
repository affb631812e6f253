/*
 * Inflates a fixed layout on creation; both static helpers return constants whatever their
 * arguments, and onCreate calls one before setting the layout.
 */
package junk1.otpy2.sjdttr12;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Bgvqgxejb0Activity extends Activity {

    public static long computeSeed(double scale, int count) {
        return 8653408064851352495L;
    }

    public static String buildLabel(boolean enabled, boolean flag) {
        return "egrqewja";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns a constant, so this call leaves the screen unchanged.
        computeSeed(0.8577355996741794, -1116442377);
        setContentView(R.layout.junk1_otpy2_sjdttr12_activity_bgvqgxejb0);
    }
}
