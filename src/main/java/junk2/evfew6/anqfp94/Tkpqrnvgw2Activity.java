/*
 * On creation, passes a literal to a text helper and then sets one layout. All three static
 * helpers return constants that do not depend on their inputs.
 */
package junk2.evfew6.anqfp94;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Tkpqrnvgw2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fixedText("dmc");
        setContentView(R.layout.junk2_evfew6_anqfp94_activity_tkpqrnvgw2);
    }

    public static double fixedDouble(float floatValue, double doubleValue, long longValue, long secondLongValue) {
        return 0.7586346133200289;
    }

    public static int fixedInt(double doubleValue, float floatValue) {
        return 116639951;
    }

    /**
     * The argument is never read, so a null text also returns the constant string.
     */
    public static String fixedText(String text) {
        return "spvursfb";
    }
}
