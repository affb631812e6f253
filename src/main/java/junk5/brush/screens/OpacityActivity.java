/*
 * Drives an opacity screen that calls the blend helper once and then loads its layout. Each of the
 * four static helpers returns its own constant, whatever is passed.
 */
package junk5.brush.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class OpacityActivity extends Activity {
    public static double computeOpacityLevel(boolean enabled) {
        return 0.07247134488429363;
    }

    public static long computeFadeDuration(int start, int end, long step) {
        return 7726306800349939996L;
    }

    public static long computeBlendAmount(float ratio, String name, String label) {
        return -3789439316308865023L;
    }

    /**
     * The seed and label never feed into the result, so two different seeds give the same value.
     */
    public static long computeOpacitySeed(long seed, String label) {
        return -7530515359356407351L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBlendAmount(0.0386557F, "flr", "dsmqsxlje");
        setContentView(R.layout.junk5_addan6_pifahvhmexr30_activity_ghmfq5);
    }
}
