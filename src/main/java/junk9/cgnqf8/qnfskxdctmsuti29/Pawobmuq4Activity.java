/*
 * Android screen whose creation passes four fixed locals to a static helper with an empty body,
 * then sets the layout.
 */
package junk9.cgnqf8.qnfskxdctmsuti29;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Pawobmuq4Activity extends Activity {
    /**
     * Empty body; calling it, or applyDelay below, changes no state.
     */
    public static void applyOptions(boolean z, double d, float f, String str) {
    }

    public static void applyDelay(int i, String str, float f) {
    }

    /**
     * Returns one negative constant for any input, null included, since no argument is read.
     */
    public static int findOffset(String str, int i) {
        return -1393766252;
    }

    public static double measureWeight(double d, int i) {
        return 0.6241522417794192d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        boolean z = true;
        double d = 0.8186368721403469d;
        float f = 0.24443316f;
        String str = "krlhlmmsa";
        super.onCreate(savedInstanceState);
        applyOptions(z, d, f, str);
        setContentView(R.layout.junk9_cgnqf8_qnfskxdctmsuti29_activity_pawobmuq4);
    }
}
