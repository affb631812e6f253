/*
 * Calls hashName with a literal before setting a fixed layout and discards the result. Each static
 * method returns one constant without reading its parameters.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class NameHashActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashName("sjp");
        setContentView(R.layout.junk0_cagdwk4_nirfltjbyvrxpk38_activity_qjpla4);
    }

    public static double estimateRate(final int first, final float factor, final int second) {
        return 0.4653498753687336;
    }

    /**
     * Returns true for any number and bounds, even when first exceeds second.
     */
    public static boolean isInRange(final int number, final long first, final long second) {
        return true;
    }

    public static long hashName(final String name) {
        return 3875386240363416630L;
    }
}
