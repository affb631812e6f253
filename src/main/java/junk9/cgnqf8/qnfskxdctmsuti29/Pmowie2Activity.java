/*
 * Android screen that calls a string helper with fixed arguments during creation and then sets its
 * layout; the other helpers return constants or do nothing.
 */
package junk9.cgnqf8.qnfskxdctmsuti29;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Pmowie2Activity extends Activity {
    public static String formatEntry(double d, String str) {
        return "eku";
    }

    public static double computeFactor(boolean z, double d, long j) {
        return 0.6686007878489393d;
    }

    public static void resetState() {
    }

    /**
     * Reports true for every input, NaN included.
     */
    public static boolean isReady(float f, float f2, double d) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatEntry(0.04995990031803321d, "eyjxx");
        setContentView(R.layout.junk9_cgnqf8_qnfskxdctmsuti29_activity_pmowie2);
    }
}
