/*
 * Sets a fixed layout after calling computeWeight once; the three static helpers take no account
 * of their arguments, and each hands back a constant.
 */
package junk8.lkrcm4.grjsyokbffa11;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Mscdf0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeWeight ignores both int arguments, so any pair of ints gives the same double.
        computeWeight(1660092165,2011692236);
        setContentView(R.layout.junk8_lkrcm4_grjsyokbffa11_activity_mscdf0);
    }

    public static long getSeed(int percent, boolean force) {
        return 2723367139155505821L;
    }

    public static double computeWeight(int width, int scale) {
        return 0.14585719429279154;
    }

    public static float getThreshold(double level, boolean context) {
        return 0.061027408F;
    }

}
