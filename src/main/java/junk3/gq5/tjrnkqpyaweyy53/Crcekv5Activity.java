/*
 * Inflates its layout, then runs a damping computation and throws the result away. Each damping
 * helper returns a fixed value no matter what it is given, and none of them keep state.
 */
package junk3.gq5.tjrnkqpyaweyy53;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Crcekv5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_gq5_tjrnkqpyaweyy53_activity_crcekv5);

        computeDampingRatio(435344919, 0.7492394804396652D, 0.14644213857164856D);
    }

    /**
     * The index, base and multiplier are not combined, so the call from onCreate gets the same
     * value as any other call.
     */
    public static double computeDampingRatio(int index, double base, double multiplier) {
        return 0.7928756875190771;
    }

    public static long getDampingSeed(boolean forced, boolean strict) {
        return 7912956462340655570L;
    }

    public static String readDampingMode() {
        return "wefcvjanhp";
    }

    /**
     * Same result for either flag and for any index, negative ones included.
     */
    public static double readDamping(boolean forced, int index) {
        return 0.31496457598258376;
    }

    public static String readDampingName() {
        return "lpk";
    }

}
