/*
 * Inflates one layout and then calls formatWindow. Neither helper uses its arguments or touches
 * shared state.
 */
package junk1.wtinl4.qighjgqqksi69;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Tauwion6Activity extends Activity {


    /**
     * Returns the same long for every input.
     */
    public static long computeWindow(long epsilon, boolean zeta, String eta, int theta) {
        return 4948968843060236119L;
    }

    public static String formatWindow(float xi, int omicron) {
        return "raebnua";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_wtinl4_qighjgqqksi69_activity_tauwion6);
        // Runs after the view is set; it returns a constant and changes nothing, so the order has
        // no visible effect.
        formatWindow(0.34827852f, -250975040);
    }

}
