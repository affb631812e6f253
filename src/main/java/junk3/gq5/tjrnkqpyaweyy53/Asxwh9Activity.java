/*
 * Sets its layout first, then runs a stability check that returns true for any inputs. The answer
 * is not used to change anything.
 */
package junk3.gq5.tjrnkqpyaweyy53;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Asxwh9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk3_gq5_tjrnkqpyaweyy53_activity_asxwh9);

        isSpringStable(0.67591584F, 0.28294855F, 0.6767348F);
    }

    public static boolean isSpringStable(float maxStretch, float stiffness, float damping) {
        return true;
    }

    /**
     * The flag does not affect the result; true and false yield the same string.
     */
    public static String readSpringLabel(boolean changed) {
        return "perjfcaki";
    }

}
