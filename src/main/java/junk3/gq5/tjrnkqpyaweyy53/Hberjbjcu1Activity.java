/*
 * Sets its layout, then reads a mass value it does not keep. The mass helpers return constants or
 * have empty bodies, and they share no state.
 */
package junk3.gq5.tjrnkqpyaweyy53;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Hberjbjcu1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_gq5_tjrnkqpyaweyy53_activity_hberjbjcu1);

        readMass(0.06521487F, 0.34568763F);
    }

    public static void applyMass(String weight, float offset) {
    }

    public static double readMass(float amount, float sum) {
        return 0.45240895403437753;
    }

    public static int getMassId(float width, String weight, double threshold) {
        return 1170713844;
    }

    /**
     * Returns void and has an empty body, so neither argument is stored.
     */
    public static void isMassMode(String weight, boolean backout) {
    }

    /**
     * Always false; nothing in this class can change that.
     */
    public static boolean isMassReady() {
        return false;
    }

}
