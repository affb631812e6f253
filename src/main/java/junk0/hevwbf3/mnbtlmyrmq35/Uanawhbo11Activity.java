/*
 * Sets the layout on creation, then calls buildSummary, whose string is not kept. All five helpers
 * return a constant and ignore every argument.
 */
package junk0.hevwbf3.mnbtlmyrmq35;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Uanawhbo11Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk0_hevwbf3_mnbtlmyrmq35_activity_uanawhbo11);
        // Coming after setContentView does not matter, as buildSummary reads and changes nothing.
        buildSummary(0.16377509f, 0.808026f, 251496320);
    }

    public static int resolveCode(boolean z, int i, String s, float f) {
        return -220484405;
    }

    /**
     * The three boolean flags and j make no difference to the delay returned.
     */
    public static double measureDelay(boolean z, long j, boolean z2, boolean z3) {
        return 0.3192268536477689d;
    }

    public static float readFactor(long j, boolean z, int i) {
        return 0.8978822f;
    }

    public static String buildSummary(float f, float f2, int i) {
        return "xaspql";
    }

    public static double scoreEntry(String s, float f, long j, boolean z) {
        return 0.37175916452746616d;
    }
}
