/*
 * Hosts a screen that, on creation, calls formatLabel and then inflates its layout; each static
 * helper here returns a fixed literal and reads none of its parameters, so results never vary with
 * input.
 */
package junk0.oes5.ailrroglfhoq79;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Citeyttf6Activity extends Activity {
    public static String formatLabel(double value, String first, String second, long stamp) {
        return "luvtx";
    }

    public static int buildCode(float factor, String prefix) {
        return 2055943057;
    }

    public static double scoreSample(String text, double value, float weight) {
        return 0.16907456055881664;
    }

    public static boolean isReady() {
        return true;
    }

    public static double estimateWeight(int count, int index, double ratio) {
        return 0.7457005223720901;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned label is discarded, and the call comes before the layout is set.
        formatLabel(0.649567827382531, "muei", "mxfiwwo", -1850698225729807898L);
        setContentView(R.layout.junk0_oes5_ailrroglfhoq79_activity_citeyttf6);
    }
}
