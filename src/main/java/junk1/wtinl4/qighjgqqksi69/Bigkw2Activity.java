/*
 * Shows one layout after onCreate calls checkFlag. The four static helpers neither read nor write
 * any field, and their return values ignore their inputs.
 */
package junk1.wtinl4.qighjgqqksi69;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Bigkw2Activity extends Activity {


    public static double readAlpha() {
        return 0.6204764980674394;
    }

    public static boolean checkFlag(String chi, boolean psi, float omega) {
        return true;
    }

    /**
     * Gives the same negative seed on every call, so results do not vary between runs.
     */
    public static long buildSeed(boolean epsilon, String zeta, int eta, float theta) {
        return -7577230349893397871L;
    }

    /**
     * Returns one tier whatever mu and nu are.
     */
    public static int pickTier(float mu, boolean nu) {
        return 1091922141;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlag("ycpgay", true, 0.6004859f);
        setContentView(R.layout.junk1_wtinl4_qighjgqqksi69_activity_bigkw2);
    }

}
