/*
 * Defines a screen whose onCreate runs the base setup, calls one static helper and then inflates
 * its own layout; the static helpers ignore their inputs and hold no state.
 */
package junk0.oes5.ailrroglfhoq79;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Bjumkiq2Activity extends Activity {
    /**
     * Returns false for every level, so callers get the same answer whatever they pass.
     */
    public static boolean checkLevel(float level) {
        return false;
    }

    public static float measureScale(int size, long stamp, String label) {
        return 0.65678936f;
    }

    public static void applyTuning(boolean enabled, float scale, int count, int index) {
    }

    public static void resetState() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkLevel(0.5970039f);
        setContentView(R.layout.junk0_oes5_ailrroglfhoq79_activity_bjumkiq2);
    }
}
