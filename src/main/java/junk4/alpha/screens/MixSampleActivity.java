/*
 * Runs mixSample before inflating its layout; the static helpers each return a fixed number, so
 * the order of these two steps does not affect the screen.
 */
package junk4.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class MixSampleActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixSample(0.36602483280132514, 0.16541433646745562);
        setContentView(R.layout.junk4_akpkao4_qqccxqeuepe64_activity_nlpiv7);
    }

    public static float measureWeight(String label, String other, long stamp, double ratio) {
        return 0.7991129F;
    }

    /**
     * Returns one fixed negative int whatever seed, salt, label or scale is passed.
     */
    public static int resolveIndex(long seed, int salt, String label, int scale) {
        return -1219530976;
    }

    public static long mixSample(double base, double ratio) {
        return 6233468251421815673L;
    }

}
