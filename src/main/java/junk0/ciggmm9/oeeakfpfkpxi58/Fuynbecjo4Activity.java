/*
 * Sets the layout on creation after calling formatRecord. All four static helpers return constants
 * without reading their parameters.
 */
package junk0.ciggmm9.oeeakfpfkpxi58;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Fuynbecjo4Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        formatRecord(-4478417334270929918L, 1773806814);
        setContentView(R.layout.junk0_ciggmm9_oeeakfpfkpxi58_activity_fuynbecjo4);
    }

    public static String formatRecord(long j, int i) {
        return "irg";
    }

    /**
     * Does not inspect s, so a null or empty string gives the same count.
     */
    public static int countItems(String s) {
        return 628852618;
    }

    public static String defaultTitle() {
        return "hpb";
    }

    public static float scaleOffset(float f, long j) {
        return 0.30006516f;
    }
}
