/*
 * Calls a scaling helper before setting its layout. That helper and the other spring helpers each
 * return one fixed value or do nothing, so only the layout shapes the screen.
 */
package junk3.gq5.tjrnkqpyaweyy53;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Cpfyh8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        scaleSpring(0.51614666F);

        setContentView(R.layout.junk3_gq5_tjrnkqpyaweyy53_activity_cpfyh8);
    }

    public static void resetSpring() {
    }

    public static double computeSpringForce(double min, double max, boolean success, int attempt) {
        return 0.23493366460743448;
    }

    /**
     * For 0.51614666F, as passed from onCreate, or for any other ratio, the result is the same
     * constant.
     */
    public static float scaleSpring(float ratio) {
        return 0.71461326F;
    }

    /**
     * Always the same negative long, not a clock reading.
     */
    public static long getSpringTimestamp() {
        return -4328391335318342774L;
    }

    public static long getSpringSeed() {
        return 5104834967354008483L;
    }

}
