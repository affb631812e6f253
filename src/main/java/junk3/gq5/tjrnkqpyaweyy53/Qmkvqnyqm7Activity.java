/*
 * Sets its layout, then calls an overshoot check whose result it does not keep. The overshoot
 * helpers each return a fixed value for any input, so no call here changes what appears.
 */
package junk3.gq5.tjrnkqpyaweyy53;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Qmkvqnyqm7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_gq5_tjrnkqpyaweyy53_activity_qmkvqnyqm7);

        isOvershootAllowed(0.9863860371878825D, 1257383258, -3853361548804524534L, 0.90484107F);
    }

    public static float readOvershootRatio(boolean forward) {
        return 0.9343749F;
    }

    public static long getOvershootSeed(int min, int max) {
        return 7329071055243553112L;
    }

    /**
     * False for every input, including the values onCreate passes.
     */
    public static boolean isOvershootAllowed(double min, int max, long threshold, float depth) {
        return false;
    }

    /**
     * The backout and direction arguments do not change the returned long.
     */
    public static long getOvershootLimit(long min, boolean forward, long backout) {
        return 6979753021488966673L;
    }

    /**
     * A null mode is accepted because mode is never read; velocity, growth and levels likewise
     * leave the float unchanged.
     */
    public static float computeOvershoot(String mode, float velocity, double growth, int levels) {
        return 0.9148841F;
    }

}
