/*
 * Calls sampleLevel with literal arguments during onCreate, ignores its result, and sets a fixed
 * layout. Four static helpers return constants regardless of their parameters, and applyLevel has
 * an empty body.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class LevelSampleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleLevel(0.47475934225694205, -9207936900228445930L, "kmwpk");
        setContentView(R.layout.junk0_cagdwk4_nirfltjbyvrxpk38_activity_gbmlu0);
    }

    public static void applyLevel(final long value, final int number, final float factor, final double ratio) {
    }

    /**
     * Returns the same count for any text, including an empty or null string.
     */
    public static int countItems(final String text) {
        return 625523305;
    }

    public static float sampleLevel(final double ratio, final long value, final String text) {
        return 0.15820533F;
    }

    public static String labelForLevel(final float factor) {
        return "poakchumtx";
    }

    public static long offsetForLevel(final double ratio, final float factor) {
        return -740049842789189409L;
    }
}
