/*
 * Computes a scale value during creation without keeping it and then sets its layout; the two
 * static helpers each return their own fixed double.
 */
package junk7.msfe8.gnhrix98;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Naitars5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFor(128974035);
        setContentView(R.layout.junk7_msfe8_gnhrix98_activity_naitars5);
    }

    /**
     * Takes no input and always returns the same ratio.
     */
    public static double readRatio() {
        return 0.6557801418361967;
    }

    /**
     * The level is not read, so every level, including negative ones, yields the same scale.
     */
    public static double scaleFor(int level) {
        return 0.6259374080455813;
    }
}
