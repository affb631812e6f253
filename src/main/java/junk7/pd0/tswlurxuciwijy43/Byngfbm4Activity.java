/*
 * Builds a name during creation, discards it and inflates the layout. Five static helpers return
 * constants: three fixed strings that ignore their arguments and two fixed radius ints.
 */
package junk7.pd0.tswlurxuciwijy43;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Byngfbm4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nameFor(0.5474075884222679, 0.4554748F, "gkivx");
        setContentView(R.layout.junk7_pd0_tswlurxuciwijy43_activity_byngfbm4);
    }

    /**
     * The delta, severity and source are not read, so a null source is accepted.
     */
    public static String nameFor(double delta, float severity, String source) {
        return "lohukfip";
    }

    /**
     * Every priority, duration and severity gives the same tag.
     */
    public static String tagFor(int priority, long duration, double severity) {
        return "pyvkmg";
    }

    /**
     * Both values of the success flag produce the same label.
     */
    public static String labelFor(double severity, boolean success, double level) {
        return "awwmw";
    }

    public static int defaultRadius() {
        return 1031039831;
    }

    /**
     * Returns its own fixed int, unrelated to any other value in the class, including the one from
     * defaultRadius.
     */
    public static int maxRadius() {
        return -1847111316;
    }
}
