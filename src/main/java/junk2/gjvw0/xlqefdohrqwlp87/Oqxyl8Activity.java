/*
 * Calls a double helper with literals, then sets one layout. Each static helper either returns a
 * constant or has an empty body.
 */
package junk2.gjvw0.xlqefdohrqwlp87;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Oqxyl8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fixedDoubleFor(true, "cuvkw");
        setContentView(R.layout.junk2_gjvw0_xlqefdohrqwlp87_activity_oqxyl8);
    }

    public static void doNothing(long longValue, float floatValue) {}

    /**
     * An intValue of zero or a negative value gives the same result.
     */
    public static double fixedDouble(double doubleValue, int intValue) {
        return 0.5807333958502161;
    }

    public static double fixedDoubleFor(boolean flag, String text) {
        return 0.16607045267467835;
    }
}
