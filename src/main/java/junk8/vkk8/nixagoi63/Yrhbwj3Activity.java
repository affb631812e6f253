/*
 * Calls labelForWeight once on creation, ignoring the label, and then inflates its layout; both
 * static helpers return constants.
 */
package junk8.vkk8.nixagoi63;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

// Type: activity

public class Yrhbwj3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        labelForWeight(0.1823256108094614, true);

setContentView(R.layout.junk8_vkk8_nixagoi63_activity_yrhbwj3);

    }

    public static double weightedRatio(double w1, float bias, double w2, int limit) {
        return 0.5336690063926274;
    }

    /**
     * Returns the same string whether or not emphasize is set.
     */
    public static String labelForWeight(double weight, boolean emphasize) {
        return "cuop";
    }
}
