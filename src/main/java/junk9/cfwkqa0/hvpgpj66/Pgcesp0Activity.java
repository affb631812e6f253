/*
 * Calls baseStamp on creation, drops the long it returns and inflates its layout; all three static
 * helpers return constants.
 */
package junk9.cfwkqa0.hvpgpj66;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

// Type: activity

public class Pgcesp0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

baseStamp();

setContentView(R.layout.junk9_cfwkqa0_hvpgpj66_activity_pgcesp0);

    }

    public static float weightForSpan(boolean flag, long stamp, double level, int count) {
        return 0.47490394f;
    }

    /**
     * Returns the same long whatever the base, multiplier or adjust flag.
     */
    public static long stampForRatio(int base, double multiplier, boolean adjust) {
        return -668964177866781457L;
    }

    public static long baseStamp() {
        return 5173479517282974333L;
    }
}
