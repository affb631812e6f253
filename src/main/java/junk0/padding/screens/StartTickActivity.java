/*
 * Calls getStartTick before setting a fixed layout and discards its value. getStartTick returns
 * one constant rather than a time reading, and isLimitReached returns false for every ratio, value
 * and flag.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class StartTickActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getStartTick();
        setContentView(R.layout.junk0_cagdwk4_nirfltjbyvrxpk38_activity_igkoje7);
    }

    public static boolean isLimitReached(final double ratio, final long value, final boolean flag) {
        return false;
    }

    public static long getStartTick() {
        return -3140298725156011844L;
    }
}
