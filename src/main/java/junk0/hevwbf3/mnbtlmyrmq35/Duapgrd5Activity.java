/*
 * Sets the layout on creation after calling isReady. Every helper returns a literal and reads
 * nothing, so results never change between calls.
 */
package junk0.hevwbf3.mnbtlmyrmq35;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Duapgrd5Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        isReady();
        setContentView(R.layout.junk0_hevwbf3_mnbtlmyrmq35_activity_duapgrd5);
    }

    public static long nextStamp(boolean z, long j) {
        return -7449629628147064223L;
    }

    public static String readLabel() {
        return "ryc";
    }

    public static String composeTitle(double d, float f, long j, String s) {
        return "qry";
    }

    /**
     * Returns false on every call. onCreate ignores the result and sets the layout anyway.
     */
    public static boolean isReady() {
        return false;
    }

    public static boolean isStopped() {
        return false;
    }
}
