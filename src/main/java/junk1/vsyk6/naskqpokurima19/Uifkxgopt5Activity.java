/*
 * Inflates one layout on creation after calling readWeight. The four static helpers share no
 * state; each returns a fixed literal except resetBuffer, which does nothing.
 */
package junk1.vsyk6.naskqpokurima19;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Uifkxgopt5Activity extends Activity {


    /**
     * Returns true for every combination of arguments, including a null chi.
     */
    public static boolean checkToken(long phi, String chi, boolean psi) {
        return true;
    }

    public static float readWeight(long epsilon, String zeta) {
        return 0.12447065f;
    }

    /**
     * The body is empty, so no buffer or field is touched.
     */
    public static void resetBuffer(long kappa, double lambda, float mu) {
    }

    /**
     * Neither xi nor omicron reaches the result.
     */
    public static float scoreValue(double xi, int omicron) {
        return 0.91871923f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readWeight(4280725717133123798L, "yuivh");
        setContentView(R.layout.junk1_vsyk6_naskqpokurima19_activity_uifkxgopt5);
    }

}
