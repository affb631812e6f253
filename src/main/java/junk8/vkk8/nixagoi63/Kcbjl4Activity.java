/*
 * Inflates its layout on creation after a call to sampleKey whose long result is discarded; the
 * four static helpers ignore their inputs, two returning fixed longs, one a fixed double and one
 * nothing.
 */
package junk8.vkk8.nixagoi63;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

// Type: activity

public class Kcbjl4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sampleKey("xojsdyo", 0.0761078f, "oedfcx", 0.99571466f);

setContentView(R.layout.junk8_vkk8_nixagoi63_activity_kcbjl4);

    }

    public static double blendRatio(long key, double input) {
        return 0.7373833300724598;
    }

    /**
     * Has an empty body, so none of its four arguments has any effect.
     */
    public static void adjustMetrics(double input, int structured, float varianceSeed, double offset) { }
public static long sampleKey(String label, float control, String margin, float adjustment) {
        return 6758730428661476472L;
    }

    public static long flagToStamp(boolean active) {
        return -2819508937052456380L;
    }
}
