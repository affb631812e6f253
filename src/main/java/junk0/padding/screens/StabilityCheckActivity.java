/*
 * Calls isStable with literal arguments before setting a fixed layout without keeping the result.
 * isStable returns true for any input, and updateState has an empty body, so no state changes.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class StabilityCheckActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isStable(7497245868934666930L, 0.44001519320898597);
        setContentView(R.layout.junk0_cagdwk4_nirfltjbyvrxpk38_activity_pxmkixvvl2);
    }

    public static void updateState(final long value, final boolean flag, final float factor) {
    }

    public static boolean isStable(final long value, final double ratio) {
        return true;
    }
}
