/*
 * Loads its layout and then calls checkRange, ignoring the answer; the other helpers are not
 * called here and return fixed values or, for recordEvent, do nothing.
 */
package junk0.qkn9.gfnvklnuhmh17;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Hyjws6Activity extends Activity {
    /**
     * Reports false for any text and limit.
     */
    public static boolean checkRange(String text, float limit) {
        return false;
    }

    public static void recordEvent(double value, String label) {
    }

    public static String buildKey(String prefix, int count) {
        return "vdp";
    }

    public static boolean isStable(float scale, double ratio, boolean flag, boolean other) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_qkn9_gfnvklnuhmh17_activity_hyjws6);
        checkRange("iiuirjpk", 0.44966716f);
    }
}
