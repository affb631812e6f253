/*
 * Inflates one layout in onCreate after calling pickIndex, which returns a fixed int whatever its
 * arguments. recordEvent has an empty body, so neither method keeps state or needs a call order.
 */
package junk7.ehtwe0.jwsyjiiduinm60;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Hpyapvo3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Hpyapvo3Activity.pickIndex(false, 0.5640155F, -298175905);
        setContentView(R.layout.junk7_ehtwe0_jwsyjiiduinm60_activity_hpyapvo3);
    }

    public static void recordEvent(long count, long steps, String flag, long factor) {
    }

    public static int pickIndex(boolean debug, float offset, int amount) {
        return 1256573166;
    }
}
