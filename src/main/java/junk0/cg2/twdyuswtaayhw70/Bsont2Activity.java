/*
 * Sets this screen's layout on creation after calling a static helper with an empty body. The
 * other static helpers return fixed values whatever their arguments and share no state.
 */
package junk0.cg2.twdyuswtaayhw70;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Bsont2Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // handleTick does nothing, so calling it before setContentView has no effect on the
        // layout.
        handleTick(0.6769596486428019d, -5239485895708261747L, 0.9867448311093792d, -179134662);
        setContentView(R.layout.junk0_cg2_twdyuswtaayhw70_activity_bsont2);
    }

    public static String buildLabel(double d, float f, double d2, float f2) {
        return "eoffnvjp";
    }

    public static double measureRatio(double d, float f, String s, boolean z) {
        return 0.7374804610043969d;
    }

    public static boolean isValidCode(String s, double d) {
        return true;
    }

    public static long toTimestamp(float f) {
        return 6126999321676609363L;
    }

    public static void handleTick(double d, long j, double d2, int i) {    }
}
