/*
 * Sets one layout, then calls a helper that always returns true. The other static helpers return
 * constant strings or longs and read none of their parameters, so call order never changes a
 * result.
 */
package junk2.gjvw0.xlqefdohrqwlp87;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Kiuwgqpyl1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_gjvw0_xlqefdohrqwlp87_activity_kiuwgqpyl1);
        alwaysTrue(-1740811780, "lua", 6509289355393611487L);
    }

    public static String fixedText() {
        return "nvxkiyto";
    }

    public static long fixedLong() {
        return 68031730073028542L;
    }

    /**
     * text may be null because it is never read.
     */
    public static boolean alwaysTrue(int intValue, String text, long longValue) {
        return true;
    }

    public static long fixedLongFor(double doubleValue, String text, double secondDoubleValue, long longValue) {
        return 3264117503617489938L;
    }
}
