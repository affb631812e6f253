/*
 * Calls a bounce-time computation with fixed arguments before setting its layout, and keeps
 * nothing. Every bounce helper returns one constant or has an empty body, whatever it receives.
 */
package junk3.gq5.tjrnkqpyaweyy53;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Txdeivu2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeBounceTime(6615192480934686370L, 1354531509, 0.051999709928701954D, 0.9038292535233047D);

        setContentView(R.layout.junk3_gq5_tjrnkqpyaweyy53_activity_txdeivu2);
    }

    public static long getBounceSeed(long seed, boolean success, int steps, long delay) {
        return 6486427177236912844L;
    }

    public static String readBounceName() {
        return "rrsqgxy";
    }

    /**
     * The delay, steps, value and max are not combined, so the result is the same long for any
     * input.
     */
    public static long computeBounceTime(long delay, int steps, double value, double max) {
        return 7370235867917265651L;
    }

    /**
     * Any float, NaN included, yields the same string.
     */
    public static String readBounceLabel(float value) {
        return "igse";
    }

    /**
     * Empty body; the flags and delay are not stored.
     */
    public static void applyBounce(int min, boolean success, long delay, long flags) {
    }

}
