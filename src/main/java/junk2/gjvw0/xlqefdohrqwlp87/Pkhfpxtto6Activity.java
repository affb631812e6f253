/*
 * Passes four literal values to a text helper that ignores them, then inflates one layout. The
 * other helper returns a constant double.
 */
package junk2.gjvw0.xlqefdohrqwlp87;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Pkhfpxtto6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fixedText(0.04912734134780694, 0.12572461F, 1556629940, "omnwor");
        setContentView(R.layout.junk2_gjvw0_xlqefdohrqwlp87_activity_pkhfpxtto6);
    }

    /**
     * Returns the same string even when text is null.
     */
    public static String fixedText(double doubleValue, float floatValue, int intValue, String text) {
        return "ojohtho";
    }

    public static double fixedDouble() {
        return 0.03810783740825607;
    }
}
