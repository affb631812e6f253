/*
 * Inflates one layout in onCreate after calling isOverlapping and dropping its result. Each of the
 * four static methods returns a fixed literal without reading its parameters, so results never
 * vary with input.
 */
package junk7.ehtwe0.jwsyjiiduinm60;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Wliuijwy4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Wliuijwy4Activity.isOverlapping(0.0951376268182812, 0.015622831266042914, 508749630, 0.6404304F);
        setContentView(R.layout.junk7_ehtwe0_jwsyjiiduinm60_activity_wliuijwy4);
    }

    public static String buildTitle(long iterations) {
        return "efuejrwmwy";
    }

    public static int mixChannels(double enabled, int total, int flag) {
        return 670751481;
    }

    public static long scheduleDelay(boolean threshold, double level, double rate, float texture) {
        return 35591816946358982L;
    }

    /**
     * Returns true for any arguments, so every caller sees an overlap whatever the levels, steps
     * or focus.
     */
    public static boolean isOverlapping(double label, double level, int steps, float focus) {
        return true;
    }
}
