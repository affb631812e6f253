/*
 * Android screen with four constant-returning static helpers; onCreate calls only the rate helper
 * and then sets its layout.
 */
package junk9.ciw8.nqqmpjcg26;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Gwjcm1Activity extends Activity {
    public static float weighValue(int i, float f, double d, boolean z) {
        return 0.9988495f;
    }

    /**
     * Returns the same short literal regardless of its two doubles and flag.
     */
    public static String tagName(double d, boolean z, double d2) {
        return "lqk";
    }

    public static boolean hasQuota() {
        return true;
    }

    public static double baseRate() {
        return 0.22798775276128436d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseRate();
        setContentView(R.layout.junk9_ciw8_nqqmpjcg26_activity_gwjcm1);
    }
}
