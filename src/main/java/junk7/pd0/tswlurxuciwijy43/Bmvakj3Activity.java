/*
 * Reads a width ratio during creation without keeping it and then sets its layout. Five static
 * helpers, none of which reads its arguments, return fixed values or do nothing, and no state is
 * shared between them.
 */
package junk7.pd0.tswlurxuciwijy43;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Bmvakj3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        canvasWidthRatio();
        setContentView(R.layout.junk7_pd0_tswlurxuciwijy43_activity_bmvakj3);
    }

    /**
     * A zero total still returns the same count, so there is no division to fail.
     */
    public static int countSteps(float elapsed, int total) {
        return 1560374352;
    }

    /**
     * Any delta and max, including zero, give one fixed duration.
     */
    public static long frameDuration(float delta, int max) {
        return -5902083100081460587L;
    }

    /**
     * The body is empty: the coordinates are accepted but not used.
     */
    public static void drawGuide(double x, int y, double z) {
    }

    /**
     * Returns true for every frame number.
     */
    public static boolean isLandscape(int frame) {
        return true;
    }

    public static double canvasWidthRatio() {
        return 0.10096596659830348;
    }
}
