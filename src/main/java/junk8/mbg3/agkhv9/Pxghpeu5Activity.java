/*
 * Sets the layout first and only then calls isReady. None of the static helpers reads its
 * arguments or any shared state, so each returns a fixed value.
 */
package junk8.mbg3.agkhv9;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Pxghpeu5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_mbg3_agkhv9_activity_pxghpeu5);
        // Coming after setContentView, this call could reach inflated views, but isReady only
        // returns true and touches nothing.
        isReady(993394542,-8579234563694245916L,-6511368129287420367L,0.7488018F);
    }

    public static float getSpread(float amount, double ratio) {
        return 0.8976778F;
    }

    public static boolean isSupported(boolean saturation, int contrast, double luminance, int highlights) {
        return true;
    }

    public static boolean isReady(int count, long start, long magnitude, float temperature) {
        return true;
    }

    /**
     * count is a String that is not dereferenced, so null is accepted.
     */
    public static long getSize(double branches, String count) {
        return 3924378843149413506L;
    }

    public static float getWeight(double thickness) {
        return 0.8335359F;
    }

}
