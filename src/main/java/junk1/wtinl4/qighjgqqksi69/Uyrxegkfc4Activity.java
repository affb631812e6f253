/*
 * Sets its layout in onCreate and does nothing else. The two static helpers return fixed values
 * and are not called here.
 */
package junk1.wtinl4.qighjgqqksi69;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Uyrxegkfc4Activity extends Activity {


    public static double blendRatio(float phi, float chi) {
        return 0.6577064790592025;
    }

    /**
     * The three doubles are never read, so every input gives the same float.
     */
    public static float clampGain(double alpha, double beta, double gamma) {
        return 0.79445595f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_wtinl4_qighjgqqksi69_activity_uyrxegkfc4);
    }

}
