/*
 * Shows one layout after calling storeEntry first. The five static helpers share no storage, so
 * storeEntry keeps nothing that readExpiry or indexOfKey could find later.
 */
package junk1.wtinl4.qighjgqqksi69;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Njhnp3Activity extends Activity {


    public static boolean canRetry(boolean tau, double upsilon, long phi) {
        return true;
    }

    /**
     * Returns the same negative index for any key and alpha.
     */
    public static int indexOfKey(String omega, int alpha) {
        return -287871403;
    }

    /**
     * Returns a fixed long that is not computed from the four arguments.
     */
    public static long readExpiry(String zeta, float eta, int theta, long iota) {
        return 6134978053319680629L;
    }

    public static void storeEntry(String mu, String nu, boolean xi) {
    }

    /**
     * Returns false whatever the range bounds are.
     */
    public static boolean matchRange(double rho, double sigma, int tau, float upsilon) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storeEntry("jxnvoadc", "qak", false);
        setContentView(R.layout.junk1_wtinl4_qighjgqqksi69_activity_njhnp3);
    }

}
