/*
 * Inflates its layout after calling readCode. The five static helpers return fixed values, and
 * none depends on another helper or on shared state.
 */
package junk1.wtinl4.qighjgqqksi69;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Bimubjylh11Activity extends Activity {


    /**
     * Returns the same long for every combination of inputs.
     */
    public static long computeStamp(double rho, int sigma, float tau) {
        return 2363483248446430918L;
    }

    public static double readOffset(long psi, boolean chi, float alpha) {
        return 0.16627777021191947;
    }

    public static String readLabel() {
        return "rjci";
    }

    public static String readCode() {
        return "poli";
    }

    /**
     * The tag text does not change with eta, theta or iota.
     */
    public static String buildTag(boolean eta, boolean theta, int iota) {
        return "ufhiy";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has no side effect, so it does not change what setContentView shows.
        readCode();
        setContentView(R.layout.junk1_wtinl4_qighjgqqksi69_activity_bimubjylh11);
    }

}
