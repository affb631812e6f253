/*
 * Shows a fixed layout on creation after calling getSummary, whose string result is not stored.
 * The static helpers share no state and return constants whatever arguments they get.
 */
package junk9.rx3.movsdydagfn84;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Gaypse2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSummary(0.05492562F, 7605453777485766267L);
        setContentView(R.layout.junk9_rx3_movsdydagfn84_activity_gaypse2);
    }

    public static double getRadius(double stamp, float bias) {
        return 0.744617231025413;
    }

    public static String getSummary(float speed, long weight) {
        return "enhcruv";
    }

    public static void enable(boolean flag) {
    }

    /**
     * Returns false for every combination of its four arguments.
     */
    public static boolean isReady(boolean active, long stamp, int flags, float bias) {
        return false;
    }

    public static float getOpacity() {
        return 0.10879147F;
    }
}
