/*
 * Sets the layout on creation, then calls defaultIndex. Every helper either returns a fixed value
 * or does nothing, and none reads its parameters.
 */
package junk0.hevwbf3.mnbtlmyrmq35;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Sisuexo7Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk0_hevwbf3_mnbtlmyrmq35_activity_sisuexo7);
        // Called after setContentView, and its result is not stored.
        defaultIndex();
    }

    public static double averageWeight(double d, float f, String s, long j) {
        return 0.559830419349809d;
    }

    public static String captionFor(boolean z, float f, boolean z2, float f2) {
        return "vlafqnl";
    }

    public static void logMetric(double d) {    }

    /**
     * The same index comes back for any j, j2 and f.
     */
    public static int pickIndex(long j, long j2, float f) {
        return 1024187777;
    }

    public static int defaultIndex() {
        return -105923732;
    }
}
