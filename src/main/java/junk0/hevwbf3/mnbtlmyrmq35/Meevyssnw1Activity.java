/*
 * Sets the layout on creation after calling isSupported. The helpers either return constants or,
 * in the case of toggleMode, do nothing, and none keeps state.
 */
package junk0.hevwbf3.mnbtlmyrmq35;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Meevyssnw1Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        isSupported(-7643698682953000018L);
        setContentView(R.layout.junk0_hevwbf3_mnbtlmyrmq35_activity_meevyssnw1);
    }

    /**
     * Answers false whatever j is, so it never reports support.
     */
    public static boolean isSupported(long j) {
        return false;
    }

    public static double readRatio() {
        return 0.9220239297040713d;
    }

    public static int countSlots() {
        return -766800524;
    }

    public static void toggleMode(boolean z, boolean z2) {    }
}
