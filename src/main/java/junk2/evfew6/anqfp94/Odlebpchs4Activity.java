/*
 * Calls a helper that returns a constant float, then inflates one layout when the activity is
 * created.
 */
package junk2.evfew6.anqfp94;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Odlebpchs4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fixedFloat(0.9361166960285217);
        setContentView(R.layout.junk2_evfew6_anqfp94_activity_odlebpchs4);
    }

    /**
     * The double argument is never read.
     */
    public static float fixedFloat(double doubleValue) {
        return 0.7436452F;
    }
}
