/*
 * Calls a key builder during creation, drops the returned string and inflates its layout; both
 * helpers return fixed literals whatever they are passed.
 */
package junk7.msfe8.gnhrix98;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Msyiqfanb8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(1640867562, 0.6894095036858217, "ufp");
        setContentView(R.layout.junk7_msfe8_gnhrix98_activity_msyiqfanb8);
    }

    /**
     * Every code, including zero and negatives, maps to the same string.
     */
    public static String formatCode(int code) {
        return "ksqbch";
    }

    /**
     * The ratio and tag are never read, so a null tag cannot cause a failure here.
     */
    public static String buildKey(int index, double ratio, String tag) {
        return "vukkoxn";
    }
}
