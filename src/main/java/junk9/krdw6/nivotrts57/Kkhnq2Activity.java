/*
 * Shows one screen from a fixed layout after one call to a static method with an empty body.
 */
package junk9.krdw6.nivotrts57;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Kkhnq2Activity extends Activity {

    /**
     * Starts no timer and does not read intervalMs.
     */
    public static void pulseTimer(int intervalMs) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has no side effect, so the interval value passed here has no effect.
        pulseTimer(1982582125);
        setContentView(R.layout.junk9_krdw6_nivotrts57_activity_kkhnq2);
    }
}
