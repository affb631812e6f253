/*
 * Inflates one layout in onCreate after calling isFilled, which always returns true, and drops
 * that result. fillSeed and lookupHash return fixed longs whatever their arguments, so no method
 * carries state.
 */
package junk7.mr4.okemp34;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Rutuspjre4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Rutuspjre4Activity.isFilled();
        setContentView(R.layout.junk7_mr4_okemp34_activity_rutuspjre4);
    }

    public static long fillSeed(float rate, String scheme, double contrast) {
        return 8104514407575317999L;
    }

    public static long lookupHash(String limit) {
        return -3359367091322182263L;
    }

    public static boolean isFilled() {
        return true;
    }
}
