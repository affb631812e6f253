/*
 * Five static easing helpers return fixed values or do nothing; onCreate calls the empty
 * applyEasing and then inflates this activity's layout.
 */
package junk1.oyxgsx2.rnyinjcvsaqp20;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Tdylr4Activity extends Activity {

    public static double computeEasing(int count, double power) {
        return 0.925179122607627;
    }
    public static boolean isEasingActive() {
        return true;
    }
    public static double easingRatio(float scale) {
        return 0.44465571087549194;
    }
    /**
     * Reports in range for any value and max, even when value exceeds max.
     */
    public static boolean checkEasingRange(double value, int max) {
        return true;
    }
    /**
     * Has no body, so it changes no state.
     */
    public static void applyEasing(long timestamp, int offset, double delta) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyEasing(-1023991032227926615L, -1149699918, 0.9882669491116035);
        setContentView(R.layout.junk1_oyxgsx2_rnyinjcvsaqp20_activity_tdylr4);
    }
}
