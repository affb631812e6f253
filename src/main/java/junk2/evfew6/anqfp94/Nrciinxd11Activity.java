/*
 * Inflates one layout on creation and calls nothing else. Its five static helpers return constants
 * and never read their parameters, so none shares state or depends on call order.
 */
package junk2.evfew6.anqfp94;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Nrciinxd11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_evfew6_anqfp94_activity_nrciinxd11);
    }

    public static float fixedFloat(double doubleValue, double secondDoubleValue) {
        return 0.4588952F;
    }

    /**
     * text may be null because it is never dereferenced.
     */
    public static int fixedInt(boolean flag, long longValue, float floatValue, String text) {
        return -572028698;
    }

    public static double fixedDouble(int intValue) {
        return 0.17097911464569426;
    }

    public static float fixedFloatFor(float floatValue) {
        return 0.70053905F;
    }

    public static double fixedDoubleFor(float floatValue, long longValue) {
        return 0.1254035860904653;
    }
}
