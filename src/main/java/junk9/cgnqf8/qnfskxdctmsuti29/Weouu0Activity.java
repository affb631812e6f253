/*
 * Android screen that sets its layout first and only then calls a static counting helper with
 * fixed values.
 */
package junk9.cgnqf8.qnfskxdctmsuti29;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Weouu0Activity extends Activity {
    public static boolean checkName(String str, boolean z) {
        return false;
    }

    /**
     * Returns one negative constant; the float, string and flag are not read.
     */
    public static int countHits(float f, String str, boolean z) {
        return -1108344731;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        float f = 0.11109251f;
        boolean z = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_cgnqf8_qnfskxdctmsuti29_activity_weouu0);
        countHits(f, "lht", z);
    }
}
