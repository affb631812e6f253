/*
 * Calls getMultiplier once before showing a fixed layout; the helpers return literal booleans,
 * longs or doubles and read none of their inputs.
 */
package junk8.mbg3.agkhv9;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Wvflhg3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMultiplier(0.1174774480691192,0.2197591F,0.2635976F);
        setContentView(R.layout.junk8_mbg3_agkhv9_activity_wvflhg3);
    }

    public static boolean isVisible(String color) {
        return false;
    }

    public static boolean isLocked(double bias, long id) {
        return true;
    }

    /**
     * timeout is not consulted; any double, NaN included, gives the same negative long.
     */
    public static long getTimeout(double timeout) {
        return -3263254528691135105L;
    }

    public static double getMultiplier(double saturation, float gain, float amount) {
        return 0.4435119017712259;
    }

}
