/*
 * Calls isMatched once on creation, discards the boolean and inflates its layout; each of the five
 * static helpers returns a fixed value and reads none of its arguments.
 */
package junk9.cfwkqa0.hvpgpj66;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

// Type: activity

public class Slxopiy1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isMatched(786872757, 0.646942971949987, false, 6599339379404060654L);

setContentView(R.layout.junk9_cfwkqa0_hvpgpj66_activity_slxopiy1);

    }

    public static double ratioForName(String name) {
        return 0.9055303363638787;
    }

    public static double scaleForFlag(String name, boolean enable) {
        return 0.5500563648100782;
    }

    public static boolean isMatched(int base, double multiplier, boolean toggle, long time) {
        return true;
    }

    public static String labelForSample(String name, double level, long stamp, String suffix) {

        return "erncej";
    }

    /**
     * Returns true even when min exceeds max or value is far from target, because no comparison is
     * made.
     */
    public static boolean isWithinRange(int min, int max, double value, double target) {
        return true;
    }
}
