/*
 * Inflates its layout on creation, then calls ratioFromStamp and ignores the ratio; the three
 * static helpers return fixed values whatever arguments they get.
 */
package junk8.vkk8.nixagoi63;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

// Type: activity

public class Vneqo11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


setContentView(R.layout.junk8_vkk8_nixagoi63_activity_vneqo11);

ratioFromStamp(5066972053248825859L, 0.20474285f, 607350386);
    }

    public static double ratioFromStamp(long stamp, float bias, int iterations) {
        return 0.7480642055063703;
    }

    /**
     * Returns one constant double; both values, bias and scale are never read.
     */
    public static double weighDual(double valA, double valB, float bias, int scale) {
        return 0.3276914178739192;
    }

    public static String titleText() {
        return "qktuclxgtc";
    }
}
