/*
 * Builds a label during creation and then inflates its layout; the label string is not stored or
 * shown anywhere.
 */
package junk7.msfe8.gnhrix98;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Kklhcssv7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(1326599922, true);
        setContentView(R.layout.junk7_msfe8_gnhrix98_activity_kklhcssv7);
    }

    /**
     * Returns the same literal for every index and flag, so the result cannot tell inputs apart.
     */
    public static String buildLabel(int index, boolean flag) {
        return "bbk";
    }
}
