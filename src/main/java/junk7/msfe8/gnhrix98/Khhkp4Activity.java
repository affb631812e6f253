/*
 * Shows one fixed layout when created and offers static helpers whose results never depend on
 * their arguments.
 */
package junk7.msfe8.gnhrix98;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Khhkp4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_msfe8_gnhrix98_activity_khhkp4);
    }

    /**
     * Returns true for every combination of the two flags.
     */
    public static boolean isReady(boolean enabled, boolean verbose) {
        return true;
    }

    public static boolean checkThreshold(float alpha) {
        return false;
    }

    /**
     * The body is empty, so calling it changes nothing.
     */
    public static void applyScale(float scale) {
    }
}
