/*
 * Shows one screen after calling computeRatio, a helper that returns a fixed double.
 */
package junk1.wtinl4.qighjgqqksi69;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Lmroar1Activity extends Activity {


    /**
     * Neither argument affects the result, and a null psi is harmless because it is never read.
     */
    public static double computeRatio(double chi, String psi) {
        return 0.12941338899554944;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(0.6683392800794015, "lwihj");
        setContentView(R.layout.junk1_wtinl4_qighjgqqksi69_activity_lmroar1);
    }

}
