/*
 * Shows a fixed layout on creation after calling getSpeed, whose constant result is not kept. The
 * static helpers read no fields, so their call order does not matter.
 */
package junk9.rx3.movsdydagfn84;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Fcbulmqhc4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSpeed();
        setContentView(R.layout.junk9_rx3_movsdydagfn84_activity_fcbulmqhc4);
    }

    public static float getSpeed() {
        return 0.91378576F;
    }

    public static float getGain(int offset, float threshold) {
        return 0.16637075F;
    }

    public static void update(long timeout, String prefix, String heading, double scale) {
    }
}
