/*
 * Inflates one layout in onCreate after calling hashRatio, which returns the same negative long
 * for every input, so its dropped result does not affect the screen.
 */
package junk7.ehtwe0.jwsyjiiduinm60;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Gsaki7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Gsaki7Activity.hashRatio(0.02791684024943697);
        setContentView(R.layout.junk7_ehtwe0_jwsyjiiduinm60_activity_gsaki7);
    }

    public static long hashRatio(double factor) {
        return -3877072524333366579L;
    }
}
