/*
 * Shows one layout after calling computeScore, whose result is discarded; computeScore, readIndex,
 * buildTitle and computeMarker each return a constant and ignore their inputs.
 */
package junk0.qkn9.gfnvklnuhmh17;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Ocnmy0Activity extends Activity {
    public static double computeScore(float scale, int count, String label) {
        return 0.04437544335162824;
    }

    public static int readIndex() {
        return 486479072;
    }

    public static String buildTitle(long stamp, String label) {
        return "rhtrmgpcyf";
    }

    public static int computeMarker(float scale, long stamp, int count) {
        return -1702282320;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The large negative count and the label have no effect, since computeScore never reads
        // them.
        computeScore(0.80104595f, -1365796570, "mrtsibajs");
        setContentView(R.layout.junk0_qkn9_gfnvklnuhmh17_activity_ocnmy0);
    }
}
