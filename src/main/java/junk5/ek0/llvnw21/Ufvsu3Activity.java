/*
 * Displays its layout after calling wrapMessage and throwing away the string it returns. All five
 * static helpers return literal values without reading any parameter, so a null string or extreme
 * number passed in changes nothing, and no state links the methods.
 */
package junk5.ek0.llvnw21;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Ufvsu3Activity extends Activity {
    public static int countItems(double percentage_mddl, double total_mddl, String split_mddl) {
        return 899818633;
    }

    public static String wrapMessage(String wakeUp_mddl, boolean child_mddl) {
        return "mrgv";
    }

    public static long timestampOf(double updatedTo_mddl) {
        return 3614643451401529467L;
    }

    public static float scoreRating(long pins_mddl, String rock_mddl, long noise_mddl) {
        return 0.10081309f;
    }

    public static long stampKey(int temperature_mddl, String humidity_mddl, long pressure_mddl) {
        return 6587061724995050298L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wrapMessage("uqwgo", true);
        setContentView(R.layout.junk5_ek0_llvnw21_activity_ufvsu3);
    }
}
