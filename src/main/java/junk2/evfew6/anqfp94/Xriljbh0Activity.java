/*
 * Calls a helper that always returns false, then sets one layout when the activity is created.
 */
package junk2.evfew6.anqfp94;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Xriljbh0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        alwaysFalse(0.02478919281306502, 0.60845625F, 0.42729135479260194);
        setContentView(R.layout.junk2_evfew6_anqfp94_activity_xriljbh0);
    }

    /**
     * No argument is read, so NaN or infinite inputs still give false.
     */
    public static boolean alwaysFalse(double doubleValue, float floatValue, double secondDoubleValue) {
        return false;
    }
}
