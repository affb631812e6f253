/*
 * Calls computeDelay once on creation and then shows its layout.
 */
package junk0.pyldju8.buvpr77;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Ngihjcg0Activity extends Activity {
    /**
     * No delay is applied; the method just returns the same long for any scale.
     */
    public static long computeDelay(float scale) {
        return 7419721589253812273L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeDelay(0.8461326f);
        setContentView(R.layout.junk0_pyldju8_buvpr77_activity_ngihjcg0);
    }
}
