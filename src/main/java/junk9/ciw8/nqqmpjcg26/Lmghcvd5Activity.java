/*
 * Android screen that runs a validation helper on fixed local values before setting its layout;
 * the other static helpers return constants or do nothing.
 */
package junk9.ciw8.nqqmpjcg26;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Lmghcvd5Activity extends Activity {
    /**
     * Returns true for every input, so a null string or negative int is accepted too.
     */
    public static boolean validateInput(int i, String str, long j, boolean z) {
        return true;
    }

    public static float readRatio(boolean z) {
        return 0.5407919f;
    }

    public static float scoreEntry(float f, long j, String str, boolean z) {
        return 0.39497238f;
    }

    public static long deriveToken(float f, String str) {
        return 7837426031475978089L;
    }

    /**
     * Empty body; no queue is touched.
     */
    public static void flushQueue(int i) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int i = -1568963845;
        String str = "lqrkemnnl";
        long j = -3787380038486632254L;
        boolean z = false;
        super.onCreate(savedInstanceState);
        validateInput(i, str, j, z);
        setContentView(R.layout.junk9_ciw8_nqqmpjcg26_activity_lmghcvd5);
    }
}
