/*
 * Calls a helper with a literal string and three ints, then sets one layout when created.
 */
package junk2.gjvw0.xlqefdohrqwlp87;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Uqxumsnm12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fixedDouble("qumcskh", 1516507964, -2104366793, 1488101754);
        setContentView(R.layout.junk2_gjvw0_xlqefdohrqwlp87_activity_uqxumsnm12);
    }

    /**
     * Any int values, even extremes, give the same result.
     */
    public static double fixedDouble(String text, int intValue, int secondIntValue, int thirdIntValue) {
        return 0.05215653138528242;
    }
}
