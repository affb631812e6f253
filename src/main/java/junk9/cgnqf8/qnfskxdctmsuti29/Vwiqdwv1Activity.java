/*
 * Android screen that hands two fixed numbers to an empty static method during creation, then sets
 * its layout.
 */
package junk9.cgnqf8.qnfskxdctmsuti29;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Vwiqdwv1Activity extends Activity {
    public static void storeEvent(int i, long j) {
    }

    /**
     * Returns the same literal for any key, null included, since the argument is never read.
     */
    public static String normalizeKey(String str) {
        return "dkt";
    }

    public static boolean isEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int i = 636929723;
        long j = 1268382851427050998L;
        super.onCreate(savedInstanceState);
        storeEvent(i, j);
        setContentView(R.layout.junk9_cgnqf8_qnfskxdctmsuti29_activity_vwiqdwv1);
    }
}
