/*
 * Calls an empty timing hook before setting its layout. Each timing getter returns one fixed
 * value, so no argument passed anywhere affects a result.
 */
package junk3.gq5.tjrnkqpyaweyy53;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Itemllppq0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before setContentView, but the hook's body is empty, so the order does not matter
        // here.
        applyTiming(true);

        setContentView(R.layout.junk3_gq5_tjrnkqpyaweyy53_activity_itemllppq0);
    }

    public static float getTimingScale(double seed, float amount, double low, String name) {
        return 0.027828693F;
    }

    public static String getTimingLabel(int id, String name, float level) {
        return "wbppvqwosy";
    }

    public static void applyTiming(boolean seed) {
    }

    public static float readTimingBase() {
        return 0.45012867F;
    }

    /**
     * The threshold, flag, step count and minimum all leave the result at the same float.
     */
    public static float getTimingDelay(long threshold, boolean success, int steps, double min) {
        return 0.09232932F;
    }

}
