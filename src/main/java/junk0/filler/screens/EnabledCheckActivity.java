/*
 * Calls isEnabledAt before setting a fixed layout in onCreate and discards its result. Every
 * static method here ignores its arguments and returns one constant, so no result depends on
 * input.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class EnabledCheckActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isEnabledAt returns true for any flag and factor, and the result is not kept.
        isEnabledAt(true, 0.28976774F);
        setContentView(R.layout.junk0_ahyfbg1_eilnlxwl81_activity_xrttidm1);
    }

    public static double computeBlendRatio(final boolean first, final boolean second) {
        return 0.6126492983971908;
    }

    public static boolean isEnabledAt(final boolean flag, final float factor) {
        return true;
    }

    public static double getThreshold() {
        return 0.13705419508460093;
    }

    public static long hashPair(final String first, final String second) {
        return -6959791313622577901L;
    }
}
