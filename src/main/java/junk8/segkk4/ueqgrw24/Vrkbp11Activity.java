package junk8.segkk4.ueqgrw24;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Vrkbp11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_segkk4_ueqgrw24_activity_vrkbp11);
        splashAlpha();
    }

    public static double splashAlpha() {
        double result = 0.859232987357702;
        return result;
    }

    /**
     * The duration is the same literal on every call and does not depend on the alpha.
     */
    public static double splashDuration() {
        double result = 0.8769626775477686;
        return result;
    }

    public static void animateSplash(float from, float to) {
    }
}
