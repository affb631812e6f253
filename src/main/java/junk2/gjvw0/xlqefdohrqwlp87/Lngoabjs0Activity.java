/*
 * Sets one layout, then passes a literal string to a helper that returns a constant int. The other
 * helper returns a constant long.
 */
package junk2.gjvw0.xlqefdohrqwlp87;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Lngoabjs0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_gjvw0_xlqefdohrqwlp87_activity_lngoabjs0);
        fixedInt("wktgywq");
    }

    public static long fixedLong(float floatValue, String text) {
        return 8595026167783548331L;
    }

    /**
     * A null text is accepted because it is never read.
     */
    public static int fixedInt(String text) {
        return 1416893217;
    }
}
