/*
 * Passes a literal string to a text helper and then inflates one layout. Each of the five static
 * helpers returns a constant and ignores every parameter, so no call affects another.
 */
package junk2.gjvw0.xlqefdohrqwlp87;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Gdhnuj11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fixedText("cdwc");
        setContentView(R.layout.junk2_gjvw0_xlqefdohrqwlp87_activity_gdhnuj11);
    }

    /**
     * Any combination of longValue, intValue, flag and secondIntValue gives the same double.
     */
    public static double fixedDouble(long longValue, int intValue, boolean flag, int secondIntValue) {
        return 0.7439586228409868;
    }

    public static int fixedInt(double doubleValue, String text) {
        return 1767497616;
    }

    public static String fixedText(String text) {
        return "ymnnvjfn";
    }

    public static float fixedFloat(String text, boolean flag) {
        return 0.9469219F;
    }

    public static long fixedLong(float floatValue, String text, double doubleValue, double secondDoubleValue) {
        return -2446762834820164683L;
    }
}
