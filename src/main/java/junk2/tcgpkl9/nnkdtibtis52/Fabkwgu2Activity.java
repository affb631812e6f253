/*
 * Calls a static method that returns a fixed number, then sets a layout as its screen. The other
 * static helpers also return fixed constants or do nothing, whatever arguments they get.
 */
package junk2.tcgpkl9.nnkdtibtis52;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Fabkwgu2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned value is not kept, and the call runs before the layout exists, so it has no
        // effect on any view.
        computeWeight(false);

        setContentView(R.layout.junk2_tcgpkl9_nnkdtibtis52_activity_fabkwgu2);
    }

    public static void applyDelay(long delay) {
    }

    public static double computeWeight(boolean outward) {
        return 0.07613792031475686D;
    }

    public static int computeSampleIndex(double factor, long steps) {
        return -338573918;
    }

    public static String readLabel() {
        return "hbthnluyn";
    }

    public static int computeLevel(float level) {
        return -983614912;
    }

}
