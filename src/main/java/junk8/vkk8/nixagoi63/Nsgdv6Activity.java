/*
 * Calls recordSample once on creation and then inflates its layout; three of the static helpers
 * have empty bodies and the other two return constants, so no call here records or emits anything.
 */
package junk8.vkk8.nixagoi63;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

// Type: activity

public class Nsgdv6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // recordSample has an empty body, so these argument values are not stored anywhere.
        recordSample(1702259863, 2022000719987471443L, 0.08733510183085036);

setContentView(R.layout.junk8_vkk8_nixagoi63_activity_nsgdv6);

    }

    public static void recordSample(int count, long timestamp, double secondaryValue) { }

    public static void emitLabel(int featureCode, String groupHint, float weight, boolean truncated) { }

    public static float stampToLevel(long micros) {
        return 0.4915251f;
    }

    public static String describeSpan(long startOffset, float weight, long stampCount, double duration) {
        return "yitk";
    }

    public static void commitValue(long max, double img, boolean enable) { }
}
