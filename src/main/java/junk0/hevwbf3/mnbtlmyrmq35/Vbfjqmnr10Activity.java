/*
 * Sets the layout on creation, then calls isAligned. isAligned, checkWindow and isOrdered return
 * true, verifyLimit returns false, and normalizeName returns a fixed string, all for any input.
 */
package junk0.hevwbf3.mnbtlmyrmq35;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Vbfjqmnr10Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk0_hevwbf3_mnbtlmyrmq35_activity_vbfjqmnr10);
        isAligned(0.2806906f);
    }

    public static boolean isAligned(float f) {
        return true;
    }

    public static boolean checkWindow(long j, int i, double d, boolean z) {
        return true;
    }

    public static String normalizeName(String s) {
        return "dmouh";
    }

    /**
     * Returns true even when j is greater than j2, since neither value is compared.
     */
    public static boolean isOrdered(long j, long j2) {
        return true;
    }

    public static boolean verifyLimit(float f, long j, double d) {
        return false;
    }
}
