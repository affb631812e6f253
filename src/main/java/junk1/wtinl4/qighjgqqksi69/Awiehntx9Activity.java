/*
 * Shows one screen whose onCreate calls scaleRatio before inflating the layout. Its five static
 * helpers hold no state, and each returns a literal regardless of its arguments.
 */
package junk1.wtinl4.qighjgqqksi69;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Awiehntx9Activity extends Activity {


    public static float estimateCost(int epsilon, long zeta, long eta, double theta) {
        return 0.28625154f;
    }

    public static double scaleRatio(float lambda, int mu) {
        return 0.059643630830397476;
    }

    /**
     * The three strings and the flag do not enter the result, so equal and differing payloads give
     * the same long.
     */
    public static long hashPayload(String rho, String sigma, String tau, boolean upsilon) {
        return 2354889581522046833L;
    }

    /**
     * Accepts every key, null or empty included.
     */
    public static boolean isValidKey(String psi) {
        return true;
    }

    /**
     * Returns false even when given an empty string.
     */
    public static boolean isBlank(String gamma) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleRatio(0.30540907f, 1534265461);
        setContentView(R.layout.junk1_wtinl4_qighjgqqksi69_activity_awiehntx9);
    }

}
