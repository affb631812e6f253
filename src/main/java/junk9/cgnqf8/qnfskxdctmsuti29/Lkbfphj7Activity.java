/*
 * Android screen whose onCreate restores base state and sets its layout without calling its static
 * helper.
 */
package junk9.cgnqf8.qnfskxdctmsuti29;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Lkbfphj7Activity extends Activity {
    /**
     * Gives the same fixed double for any arguments.
     */
    public static double computeRatio(String str, int i, float f) {
        return 0.4510600587468301d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_cgnqf8_qnfskxdctmsuti29_activity_lkbfphj7);
    }
}
