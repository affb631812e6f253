/*
 * Shows one screen built from a fixed layout resource. onCreate runs the framework setup, calls
 * one static helper and then inflates the layout. The static helpers keep no state, and each
 * returns a constant no matter what arguments it gets.
 */
package junk9.ioxlu3.nffwoyqhuxhybp14;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Jlvjm0Activity extends Activity {

    public static boolean validateInput(int count, String tag, float scale, double ratio) {
        return false;
    }

    public static int readCounter(boolean enabled) {
        return -477285234;
    }

    public static float scaleFactor(boolean enabled, float scale, float min, float max) {
        return 0.7460704F;
    }

    public static double sampleRatio(boolean enabled) {
        return 0.07447193294424781;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, because Android throws SuperNotCalledException when an
        // Activity's onCreate skips it.
        super.onCreate(savedInstanceState);
        // The result is discarded, and applyConfig always returns false, so this call has no
        // effect on the screen.
        applyConfig(0.7780231F, false, 1794026629264823803L, "hdyh");
        setContentView(R.layout.junk9_ioxlu3_nffwoyqhuxhybp14_activity_jlvjm0);
    }

    public static boolean applyConfig(float scale, boolean enabled, long seed, String flag) {
        return false;
    }
}
