/*
 * Shows a fixed layout on creation and calls none of its static helpers, which share no state and
 * return constants regardless of their arguments.
 */
package junk9.opf0.qcnysmlto93;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Tghcyibog3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_opf0_qcnysmlto93_activity_tghcyibog3);
    }

    /**
     * Has an empty body, so calling it with any heat or label, null included, has no effect.
     */
    public static void log(long heat, String label) {
    }

    public static String getHint(double threshold, String label, String prefix, String caption) {
        return "covwyfbdk";
    }

    public static float getLevel(long heat, boolean flag, String caption) {
        return 0.32877862F;
    }

    public static double getFactor() {
        return 0.8609475078633769;
    }

    public static boolean isEnabled(int mass, boolean flag) {
        return false;
    }
}
