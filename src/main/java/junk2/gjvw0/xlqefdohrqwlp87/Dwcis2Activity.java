/*
 * Calls a static long helper with literal values, then inflates one layout. Each of the four
 * static helpers returns a constant or does nothing, whatever its arguments.
 */
package junk2.gjvw0.xlqefdohrqwlp87;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Dwcis2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fixedLong(0.1939060137596662, 0.35933499790146584, -1976117496);
        setContentView(R.layout.junk2_gjvw0_xlqefdohrqwlp87_activity_dwcis2);
    }

    public static float fixedFloat() {
        return 0.8359333F;
    }

    public static void doNothing(long longValue) {}

    /**
     * A null text is accepted because the parameter is never dereferenced.
     */
    public static int fixedInt(String text) {
        return 725524547;
    }

    public static long fixedLong(double doubleValue, double secondDoubleValue, int intValue) {
        return -6357993685970627615L;
    }
}
