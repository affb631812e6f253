/*
 * Shows a fixed layout on creation after calling play, which has an empty body. The other static
 * helpers keep no state and return constants for any arguments.
 */
package junk9.rx3.movsdydagfn84;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Snjav0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        play("oms", 914391862598770138L);
        setContentView(R.layout.junk9_rx3_movsdydagfn84_activity_snjav0);
    }

    public static double getScore(int mass, float alpha) {
        return 0.27809485919059795;
    }

    public static float getBias() {
        return 0.049605727F;
    }

    /**
     * Returns false for any margin and mass.
     */
    public static boolean isLocked(long margin, double mass) {
        return false;
    }

    public static double getThreshold(float radius) {
        return 0.646658173947218;
    }

    public static void play(String title, long rate) {
    }
}
