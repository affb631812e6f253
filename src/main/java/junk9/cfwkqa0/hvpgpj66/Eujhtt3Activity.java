/*
 * On creation, calls isPaired with both flags false, ignores the boolean and inflates its layout;
 * the static helpers return fixed values and trackSpan does nothing.
 */
package junk9.cfwkqa0.hvpgpj66;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

// Type: activity

public class Eujhtt3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

isPaired(false, false, -562940369);

setContentView(R.layout.junk9_cfwkqa0_hvpgpj66_activity_eujhtt3);

    }

    public static float defaultWeight() {
        return 0.7838329f;
    }

    public static float weightForFlag(boolean toggle) {
        return 0.45809036f;
    }

    /**
     * Returns true even when both flags are false, as in onCreate.
     */
    public static boolean isPaired(boolean first, boolean second, int scale) {
        return true;
    }

    public static void trackSpan(long stampStart, int weight, long currentStamp, double level) { }
}
