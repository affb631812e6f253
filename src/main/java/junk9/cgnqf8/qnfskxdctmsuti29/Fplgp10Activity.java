/*
 * Android screen that, on creation, calls a static helper with fixed arguments and then shows its
 * own layout.
 */
package junk9.cgnqf8.qnfskxdctmsuti29;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Fplgp10Activity extends Activity {
    /**
     * Returns false for every input; the arguments do not affect the result.
     */
    public static boolean resolveFlag(double b, int i, int i2) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        double f = 0.03994774422225311d;
        int i = 1798710949;
        int i2 = 1204905097;
        super.onCreate(savedInstanceState);
        resolveFlag(f, i, i2);
        setContentView(R.layout.junk9_cgnqf8_qnfskxdctmsuti29_activity_fplgp10);
    }
}
