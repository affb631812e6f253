/*
 * Inflates one layout after calling buildCaption. The five static helpers share no state and
 * return constants, except logSample, which does nothing.
 */
package junk1.wtinl4.qighjgqqksi69;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Bgcjokam10Activity extends Activity {


    public static int readPriority() {
        return 352411718;
    }

    public static boolean isActive() {
        return true;
    }

    /**
     * None of the four arguments reaches the output, so the caption is fixed.
     */
    public static String buildCaption(float phi, float chi, boolean psi, int omega) {
        return "xgxdmkgife";
    }

    /**
     * The body is empty, so nothing is recorded.
     */
    public static void logSample(double delta, boolean epsilon, int zeta) {
    }

    /**
     * Returns a fixed total that does not depend on the values passed in.
     */
    public static int sumTotal(double kappa, String lambda, long mu, long nu) {
        return 223484579;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildCaption(0.6558599f, 0.53073937f, true, -77462737);
        setContentView(R.layout.junk1_wtinl4_qighjgqqksi69_activity_bgcjokam10);
    }

}
