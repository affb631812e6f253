/*
 * Android screen that sets its layout, then calls a bounds check with fixed values whose result is
 * not stored.
 */
package junk9.ciw8.nqqmpjcg26;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Vvaseyhx0Activity extends Activity {
    /**
     * Returns false for any value and bounds, so nothing is ever reported as within range.
     */
    public static boolean isBounded(double d, int i, double d2) {
        return false;
    }

    public static long computeDelta(int i) {
        return -2547254171336870795L;
    }

    public static int offsetIndex(int i) {
        return 1920549466;
    }

    public static String readHeader() {
        return "afjknb";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ciw8_nqqmpjcg26_activity_vvaseyhx0);
        isBounded(0.8730494505038446d, 1933814286, 0.8698633692143211d);
    }
}
