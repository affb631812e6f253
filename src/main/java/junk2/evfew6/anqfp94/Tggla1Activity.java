/*
 * Calls a static helper before setting its layout. Both static helpers return constants and never
 * read their arguments.
 */
package junk2.evfew6.anqfp94;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Tggla1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fixedInt(false, 0.6777167F, -757048905, 1711907731);
        setContentView(R.layout.junk2_evfew6_anqfp94_activity_tggla1);
    }

    /**
     * Any longValue, including Long.MIN_VALUE, yields the same result.
     */
    public static long fixedLong(long longValue) {
        return 6554891864305723329L;
    }

    public static int fixedInt(boolean flag, float floatValue, int intValue, int secondIntValue) {
        return -766607991;
    }
}
