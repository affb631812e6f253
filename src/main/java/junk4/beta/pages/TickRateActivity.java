/*
 * Calls tickRate before inflating its layout; the four tick helpers return constants or do nothing
 * and keep no state between calls.
 */
package junk4.beta.pages;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class TickRateActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tickRate(0.8019965F);
        setContentView(R.layout.junk4_bcjnt7_gdqxqfmwuwi3_activity_kffawme2);
    }

    public static float tickScale(int scale, int salt, double weight, int mask) {
        return 0.22085041F;
    }

    /**
     * Writes no log entry; count, label and seed are ignored.
     */
    public static void logTick(int count, String label, long seed) {
        return;
    }

    public static long tickToken() {
        return -6953745403338736319L;
    }

    /**
     * Returns the same double for any scale.
     */
    public static double tickRate(float scale) {
        return 0.0727596294268349;
    }

}
