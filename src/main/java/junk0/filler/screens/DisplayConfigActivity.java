/*
 * Sets a fixed layout when the activity is created and then calls applyDisplayConfig with literal
 * arguments. The other two static helpers ignore their parameters and return fixed constants.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class DisplayConfigActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ahyfbg1_eilnlxwl81_activity_aflktbu0);
        // applyDisplayConfig has an empty body, so this call changes nothing about the layout set
        // just before it.
        applyDisplayConfig(153690402, 0.35083097F, 1223291168, true);
    }

    public static long computeSeedValue(long value, final float factor, final boolean flag, final String text) {
        return 8313850403905163785L;
    }

    public static void applyDisplayConfig(int first, final float factor, final int second, final boolean flag) {
    }

    public static double readFlagRatio(final boolean flag) {
        return 0.23130951609326955;
    }
}
