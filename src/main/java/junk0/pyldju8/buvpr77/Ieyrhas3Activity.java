/*
 * Loads one layout after calling scaleLong, whose result is dropped; the value-returning helpers
 * give constants regardless of input, and logMessage and updateBuffer do nothing.
 */
package junk0.pyldju8.buvpr77;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Ieyrhas3Activity extends Activity {
    public static float computeWeight(String label, int count) {
        return 0.6370631f;
    }

    /**
     * Writes no output anywhere; the message, even null, is ignored.
     */
    public static void logMessage(String message) {
    }

    public static void updateBuffer(float scale, double ratio, float weight, long stamp) {
    }

    public static double scaleLong(long stamp) {
        return 0.02130836940176184;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scaleLong(-5584328481598949172L);
        setContentView(R.layout.junk0_pyldju8_buvpr77_activity_ieyrhas3);
    }
}
