/*
 * Inflates one layout when the screen is created. Its static helpers ignore every argument and
 * return constants.
 */
package junk2.evfew6.anqfp94;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Ajavhlg6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_evfew6_anqfp94_activity_ajavhlg6);
    }

    /**
     * Returns the same string whether flag is true or false.
     */
    public static String fixedText(boolean flag) {
        return "nmythsyah";
    }

    public static void doNothing() {}

    public static int fixedInt(int intValue, boolean flag, int secondIntValue, int thirdIntValue) {
        return -1362726451;
    }
}
