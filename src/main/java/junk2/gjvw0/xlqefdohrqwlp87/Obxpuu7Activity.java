/*
 * Calls a no-argument helper that returns true, then inflates one layout. All five static helpers
 * return constants and ignore their parameters, so none has effects that later calls could depend
 * on.
 */
package junk2.gjvw0.xlqefdohrqwlp87;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Obxpuu7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        alwaysTrue();
        setContentView(R.layout.junk2_gjvw0_xlqefdohrqwlp87_activity_obxpuu7);
    }

    public static float fixedFloat(double doubleValue) {
        return 0.22014391F;
    }

    public static long fixedLong(float floatValue, double doubleValue) {
        return -6320159907738926943L;
    }

    /**
     * Both text arguments may be null or empty and the result stays the same.
     */
    public static long fixedLongFor(String text, String secondText, float floatValue, long longValue) {
        return -4499197234455311946L;
    }

    public static double fixedDouble(float floatValue, int intValue, float secondFloatValue, long longValue) {
        return 0.8567105246993039;
    }

    public static boolean alwaysTrue() {
        return true;
    }
}
