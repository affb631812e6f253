/*
 * Displays its layout once created, after first invoking isWithinRange and ignoring the answer.
 * None of the static helpers uses its parameters or any field, and each hands back the same
 * literal on every call.
 */
package junk5.ek0.llvnw21;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Enrfveedj5Activity extends Activity {
    public static String formatLabel(String secretPhrase_mddl, float expressionType_mddl, float expressionValue_mddl,
            float correctCorrect_mddl) {
        return "lrn";
    }

    public static float estimateSpeed(int unbornBae_mddl, long bornBae_mddl, double worldSnow_mddl,
            boolean worldRain_mddl) {
        return 0.9061378f;
    }

    public static long nextSeed(float chance_mddl, double susay_mddl, float kel_mddl) {
        return 8227612032049444437L;
    }

    /**
     * Always yields false, whatever distance, angle or face values are passed.
     */
    public static boolean isWithinRange(int distance_mddl, double angle_mddl, long faceX_mddl, long faceY_mddl) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned boolean is unused, so this call has no effect on the screen.
        isWithinRange(1580779029, 0.8250067546317092, -5306861982053888504L, -2461147455470019440L);
        setContentView(R.layout.junk5_ek0_llvnw21_activity_enrfveedj5);
    }
}
