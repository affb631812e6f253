/*
 * Android screen that calls a static helper with fixed double, int and flag values during
 * creation, then sets its layout.
 */
package junk9.cgnqf8.qnfskxdctmsuti29;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Yxaqmfy11Activity extends Activity {
    public static int mixLevel(double d, int i, boolean z) {
        return -1129611975;
    }

    /**
     * Empty body, so no flags change when it runs.
     */
    public static void syncFlags(boolean z, boolean z2) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        double d = 0.37975282342534455d;
        int i = 1927410500;
        boolean z = false;
        super.onCreate(savedInstanceState);
        mixLevel(d, i, z);
        setContentView(R.layout.junk9_cgnqf8_qnfskxdctmsuti29_activity_yxaqmfy11);
    }
}
