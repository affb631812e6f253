/*
 * Sets a fixed layout on creation, then calls pulse, whose body is empty. The remaining static
 * helpers read no fields and return constants regardless of their arguments.
 */
package junk9.rx3.movsdydagfn84;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Wwfoj10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_rx3_movsdydagfn84_activity_wwfoj10);
        pulse(0.39342625167138345);
    }

    public static void pulse(double brightness) {
    }

    /**
     * The key may be null, since it is never read.
     */
    public static long getSeed(String key, boolean flag, long height) {
        return -1589597584818446525L;
    }

    public static int getTotal(double speed, double intensity, boolean flag) {
        return 2032894378;
    }

    public static int getMaxCount() {
        return 930783103;
    }
}
