/*
 * Inflates one layout in onCreate after calling applyOpacity, whose body is empty. scaleValue
 * returns a fixed double whatever its arguments, and no state is kept between calls.
 */
package junk6.wsymqr9.qrxjaycdes71;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Sfptym1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Sfptym1Activity.applyOpacity(0.08606368F);
        setContentView(R.layout.junk6_wsymqr9_qrxjaycdes71_activity_sfptym1);
    }

    public static void applyOpacity(float amount) {
    }

    public static double scaleValue(boolean urgent, long seed) {
        return 0.21179995818192554;
    }
}
