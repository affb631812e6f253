/*
 * Inflates one layout in onCreate after calling transformPressure and discarding its result. Both
 * static methods return fixed numbers without reading their arguments, so they keep no state and
 * need no call order.
 */
package junk6.wsymqr9.qrxjaycdes71;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Uugpt2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uugpt2Activity.transformPressure(0.168343413651192);
        setContentView(R.layout.junk6_wsymqr9_qrxjaycdes71_activity_uugpt2);
    }

    public static double transformPressure(double opacity) {
        return 0.6521564955061921;
    }

    public static int countStrokes(boolean smooth, long step) {
        return 485795264;
    }
}
