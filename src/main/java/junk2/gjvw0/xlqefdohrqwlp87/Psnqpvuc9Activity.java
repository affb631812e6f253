/*
 * Calls an empty static method with four literals before setting one layout. The other two helpers
 * return constants whatever they receive.
 */
package junk2.gjvw0.xlqefdohrqwlp87;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Psnqpvuc9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        doNothing(3138163926075114726L, -219079498, false, true);
        setContentView(R.layout.junk2_gjvw0_xlqefdohrqwlp87_activity_psnqpvuc9);
    }

    public static int fixedInt(String text, float floatValue) {
        return 271348882;
    }

    public static double fixedDouble(int intValue, float floatValue, double doubleValue, float secondFloatValue) {
        return 0.38682411775724723;
    }

    /**
     * Nothing happens for any argument values, so both flags and the numbers have no effect.
     */
    public static void doNothing(long longValue, int intValue, boolean flag, boolean secondFlag) {}
}
