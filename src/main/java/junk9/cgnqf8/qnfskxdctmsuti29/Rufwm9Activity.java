/*
 * Android screen that calls an empty static prepare step after base creation and before loading
 * its layout.
 */
package junk9.cgnqf8.qnfskxdctmsuti29;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Rufwm9Activity extends Activity {
    public static void prepare() {
    }

    /**
     * Returns a fixed int; both inputs are ignored.
     */
    public static int computeTotal(boolean z, long j) {
        return 1430389397;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepare();
        setContentView(R.layout.junk9_cgnqf8_qnfskxdctmsuti29_activity_rufwm9);
    }
}
