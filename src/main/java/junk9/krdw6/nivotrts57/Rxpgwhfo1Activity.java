/*
 * Shows one screen from a fixed layout. onCreate inflates it and then calls applyStyle, whose body
 * is empty, so no view is restyled.
 */
package junk9.krdw6.nivotrts57;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Rxpgwhfo1Activity extends Activity {

    public static String describeSpan( double ratio, long seed, int count) {
        return "uymxsklgye";
    }

    /**
     * Has an empty body; none of the flags, the ratio or the tag is read.
     */
    public static void applyStyle(boolean enabled, boolean visible, double ratio, String tag) {}

    public static double defaultWeight() {
        return 0.31285055581573773;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_krdw6_nivotrts57_activity_rxpgwhfo1);
        // Runs after setContentView, but it changes none of the views that were just inflated.
        applyStyle(false, false, 0.07432288391383635, "rnkprho");
    }
}
