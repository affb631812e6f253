/*
 * Computes a fixed rate without keeping it, then inflates this activity's layout; rateLabel
 * likewise returns one string.
 */
package junk1.oyxgsx2.rnyinjcvsaqp20;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Napjxt10Activity extends Activity {

    public static String rateLabel() {
        return "mawak";
    }

    /**
     * None of value, scale or label affects the result.
     */
    public static double computeRate(float value, double scale, String label) {
        return 0.35972993451414625;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRate(0.24672443f, 0.3351907873474076, "yui");
        setContentView(R.layout.junk1_oyxgsx2_rnyinjcvsaqp20_activity_napjxt10);
    }
}
