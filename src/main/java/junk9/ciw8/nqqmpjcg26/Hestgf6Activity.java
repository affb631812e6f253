/*
 * Android screen that sets its layout and afterwards calls a checksum helper whose fixed result is
 * not stored.
 */
package junk9.ciw8.nqqmpjcg26;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Hestgf6Activity extends Activity {
    /**
     * Returns false for every pair of strings, whatever the int and double, so no input is ever
     * reported as a match.
     */
    public static boolean matchesPattern(String str, String str2, int i, double d) {
        return false;
    }

    public static long computeChecksum() {
        return -8417600119131963179L;
    }

    public static void recordMetric(float f, double d, double d2) {
    }

    public static float scaleWeight(float f, boolean z) {
        return 0.76686543f;
    }

    public static double tuneThreshold(boolean z, int i, boolean z2) {
        return 0.9818710920756137d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ciw8_nqqmpjcg26_activity_hestgf6);
        computeChecksum();
    }
}
