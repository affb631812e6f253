/*
 * Sets the layout on creation after calling reduceCount. The void helpers have empty bodies and
 * the others return fixed values, with no shared state.
 */
package junk0.hevwbf3.mnbtlmyrmq35;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Kqdxyy8Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        reduceCount(0.7983090827820535d, 0.86084265f);
        setContentView(R.layout.junk0_hevwbf3_mnbtlmyrmq35_activity_kqdxyy8);
    }

    public static long computeToken(int i, String s, double d, long j) {
        return 797225207804063746L;
    }

    /**
     * Yields the same negative int for any d and f, including zero.
     */
    public static int reduceCount(double d, float f) {
        return -1911323072;
    }

    public static void notifyUpdate() {    }

    public static void applyOptions(boolean z, boolean z2, double d) {    }

    public static void showMessage(String s, float f) {    }
}
