/*
 * Four static mass helpers return constants independent of their parameters; onCreate calls
 * massLabel once and then inflates the activity's layout.
 */
package junk1.oyxgsx2.rnyinjcvsaqp20;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Ltjmm2Activity extends Activity {
    public static String massLabel(boolean heavy, int id, long first, long second) {
        return "djvti";
    }
    /**
     * The index is negative for every weight and flag.
     */
    public static int computeMassIndex(int weight, boolean flag2, boolean flag3, double scale) {
        return -2085227237;
    }
    public static float massValue() {
        return 0.635798f;
    }
    /**
     * Returns the same scale whether up is true or false.
     */
    public static float scaleMass(boolean up) {
        return 0.3728462f;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        massLabel(false, 120911046, 2995355740668918131L, 7650223915805100029L);
        setContentView(R.layout.junk1_oyxgsx2_rnyinjcvsaqp20_activity_ltjmm2);
    }
}
