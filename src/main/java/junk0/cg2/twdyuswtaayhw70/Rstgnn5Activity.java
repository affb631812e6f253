/*
 * Sets the layout on creation after calling baseRate. baseRate, blendWeight and tagFor each return
 * a constant and keep no state.
 */
package junk0.cg2.twdyuswtaayhw70;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Rstgnn5Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        baseRate();
        setContentView(R.layout.junk0_cg2_twdyuswtaayhw70_activity_rstgnn5);
    }

    public static double baseRate() {
        return 0.6826781064248679d;
    }

    public static float blendWeight(String s, long j, int i, double d) {
        return 0.7710805f;
    }

    /**
     * Neither z nor d changes the returned string.
     */
    public static String tagFor(boolean z, double d) {
        return "ydcjn";
    }
}
