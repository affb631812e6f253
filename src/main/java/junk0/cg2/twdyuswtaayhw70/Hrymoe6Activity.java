/*
 * Sets the layout on creation, then calls hashLabel. Both helpers return constants and read no
 * parameters.
 */
package junk0.cg2.twdyuswtaayhw70;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Hrymoe6Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk0_cg2_twdyuswtaayhw70_activity_hrymoe6);
        // Runs after setContentView, but since hashLabel touches no views, the order does not
        // matter.
        hashLabel("ivluuii", 0.47908968f);
    }

    public static float scaleByFlag(long j, boolean z) {
        return 0.45601016f;
    }

    public static long hashLabel(String s, float f) {
        return -4509213978234415470L;
    }
}
