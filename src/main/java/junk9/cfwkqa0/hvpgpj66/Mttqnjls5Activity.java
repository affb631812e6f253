/*
 * Inflates its layout on creation, then calls ratioForFlag and ignores the ratio; both static
 * helpers return constants regardless of input.
 */
package junk9.cfwkqa0.hvpgpj66;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

// Type: activity

public class Mttqnjls5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


setContentView(R.layout.junk9_cfwkqa0_hvpgpj66_activity_mttqnjls5);

ratioForFlag(true, 1230207459, 0.17995412981355274);
    }

    public static int codeForPair(double scaleA, double scaleB, boolean enable) {
        return -1745086707;
    }

    /**
     * Iterations and seed are never read, so no loop runs here.
     */
    public static double ratioForFlag(boolean enable, int iterations, double seed) {
        return 0.019016076339226307;
    }
}
