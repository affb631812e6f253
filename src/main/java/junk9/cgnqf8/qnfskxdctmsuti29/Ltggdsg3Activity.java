/*
 * Android screen that passes fixed local values to a static helper during creation, then sets its
 * layout.
 */
package junk9.cgnqf8.qnfskxdctmsuti29;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Ltggdsg3Activity extends Activity {
    /**
     * Returns one constant int whatever the arguments are.
     */
    public static int computeCount(long l, boolean b, float f) {
        return 1931683936;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        long j = 5630212619917827462L;
        boolean z = false;
        float f = 0.008387089f;
        // super.onCreate must be called, or Android throws SuperNotCalledException.
        super.onCreate(savedInstanceState);
        computeCount(j, z, f);
        setContentView(R.layout.junk9_cgnqf8_qnfskxdctmsuti29_activity_ltggdsg3);
    }
}
