/*
 * Android screen that sets its layout first and then calls a static counting helper with two fixed
 * longs, a flag and a float.
 */
package junk9.ciw8.nqqmpjcg26;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Ikkersqpe2Activity extends Activity {
    /**
     * Returns false for every input, so no combination of arguments passes this check.
     */
    public static boolean isAllowed(float f, String str, double d, int i) {
        return false;
    }

    public static String labelFor(double d, long j, float f) {
        return "siuiihwlsn";
    }

    public static int countItems(long j, boolean z, float f, long j2) {
        return 54425178;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        long j = 8069138050348399745L;
        float f = 0.007915258f;
        long j2 = -2689392598145228248L;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ciw8_nqqmpjcg26_activity_ikkersqpe2);
        countItems(j, true, f, j2);
    }
}
