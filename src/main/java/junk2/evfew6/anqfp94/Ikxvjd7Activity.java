/*
 * Calls a constant-returning helper before inflating one layout. The other static helpers also
 * return constants.
 */
package junk2.evfew6.anqfp94;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Ikxvjd7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fixedLong();
        setContentView(R.layout.junk2_evfew6_anqfp94_activity_ikxvjd7);
    }

    public static long fixedLong() {
        return -9034120402265094275L;
    }

    /**
     * Returns false for every combination of inputs, including NaN for floatValue.
     */
    public static boolean alwaysFalse(boolean flag, float floatValue, int intValue, int secondIntValue) {
        return false;
    }

    public static String fixedText() {
        return "tbs";
    }
}
