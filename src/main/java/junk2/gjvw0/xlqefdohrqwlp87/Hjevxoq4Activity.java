/*
 * Sets its layout first, then calls a helper that returns a constant string. The other static
 * helpers return constants or do nothing, and they share no state.
 */
package junk2.gjvw0.xlqefdohrqwlp87;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Hjevxoq4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_gjvw0_xlqefdohrqwlp87_activity_hjevxoq4);
        fixedText(0.35040506293560614);
    }

    public static String fixedText(double doubleValue) {
        return "lodonflox";
    }

    public static void doNothing() {}

    /**
     * Returns false for all inputs, including NaN doubles.
     */
    public static boolean alwaysFalse(double doubleValue, boolean flag, double secondDoubleValue, double thirdDoubleValue) {
        return false;
    }

    public static String fixedTextFor(boolean flag, float floatValue) {
        return "hglohyw";
    }
}
