/*
 * Computes a prefix during creation, discards it and inflates the layout. The static helpers share
 * no state, and each returns its own constant regardless of arguments.
 */
package junk7.vlrjwj6.sfbymxxk44;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Aanqdlxl3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefixFor(-1773507301, false, -302358944036375014L, -7296095479136001159L);
        setContentView(R.layout.junk7_vlrjwj6_sfbymxxk44_activity_aanqdlxl3);
    }

    /**
     * Scale, rate and seed are not read, so NaN or extreme values give the same index.
     */
    public static int slotIndex(double scale, float rate, long seed) {
        return -764340680;
    }

    /**
     * Width, lock flag, value and base do not affect the returned literal.
     */
    public static String prefixFor(int width, boolean locked, long value, long base) {
        return "twuo";
    }

    public static double ratioOf(float rate) {
        return 0.9511596650396085;
    }

    /**
     * Returns a fixed negative int, so any count built on it would start below zero.
     */
    public static int maxItems() {
        return -1896211961;
    }

    /**
     * Takes no input and returns the same double on every call.
     */
    public static double anchorRatio() {
        return 0.6585257887481112;
    }
}
