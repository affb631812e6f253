/*
 * Checks an easing flag with fixed arguments before inflating its layout and discards the answer.
 * Each easing helper returns a constant or does nothing, whatever its arguments.
 */
package junk3.gq5.tjrnkqpyaweyy53;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Pjphgf4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isEasingActive(0.9159003F, 0.08311911563039753D, -3083830);

        setContentView(R.layout.junk3_gq5_tjrnkqpyaweyy53_activity_pjphgf4);
    }

    public static long getEasingSeed(double min, String name, String group) {
        return -4103096923758063460L;
    }

    /**
     * Returns false for any min, max and flags.
     */
    public static boolean isEasingActive(float min, double max, int flags) {
        return false;
    }

    public static void applyEasing(long min, int max, boolean success) {
    }

    /**
     * Returns the same string for every input.
     */
    public static String getEasingName(int min, float max, double depth) {
        return "xdeos";
    }

}
