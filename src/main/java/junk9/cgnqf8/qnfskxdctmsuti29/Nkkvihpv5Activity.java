/*
 * Android screen with three static helpers that return constants; onCreate calls only one of them
 * before setting its layout.
 */
package junk9.cgnqf8.qnfskxdctmsuti29;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Nkkvihpv5Activity extends Activity {
    /**
     * Returns a fixed int; neither argument is read.
     */
    public static int pickIndex(boolean z, double d) {
        return 1008892137;
    }

    public static double readScale() {
        return 0.5749313610392289d;
    }

    public static double readOffset() {
        return 0.5477023520796366d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned value is not stored, so this call leaves no state behind.
        readOffset();
        setContentView(R.layout.junk9_cgnqf8_qnfskxdctmsuti29_activity_nkkvihpv5);
    }
}
