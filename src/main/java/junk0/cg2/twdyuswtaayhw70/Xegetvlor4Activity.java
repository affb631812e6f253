/*
 * Sets the layout on creation after calling matchesKey, whose result is not kept. The helpers
 * return fixed values and ignore their inputs.
 */
package junk0.cg2.twdyuswtaayhw70;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Xegetvlor4Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        matchesKey(-1072769077709506568L, "ojxgsff", 0.46178709809586027d);
        setContentView(R.layout.junk0_cg2_twdyuswtaayhw70_activity_xegetvlor4);
    }

    public static float clampGain(float f, int i) {
        return 0.12215984f;
    }

    public static double pickOffset(int i, String s, int i2) {
        return 0.6065083388469019d;
    }

    /**
     * Reports false for every key, string and number, including a null s.
     */
    public static boolean matchesKey(long j, String s, double d) {
        return false;
    }
}
