/*
 * Sets the layout on creation, then calls renderBanner. The helpers either return constants or, in
 * the case of recordEvent, do nothing, and none reads its parameters.
 */
package junk0.hevwbf3.mnbtlmyrmq35;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Xfcbhpl6Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk0_hevwbf3_mnbtlmyrmq35_activity_xfcbhpl6);
        renderBanner(0.09383994f);
    }

    public static int countBatches(long j) {
        return -1158111921;
    }

    /**
     * Returns the same string for any f. It draws nothing, so the screen shows only the layout.
     */
    public static String renderBanner(float f) {
        return "eyxovxby";
    }

    public static void recordEvent(long j, int i, boolean z) {    }

    public static double loadRate() {
        return 0.7933017641268193d;
    }

    public static boolean checkOffset(int i, String s, double d) {
        return true;
    }
}
