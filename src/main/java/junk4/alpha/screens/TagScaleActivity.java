/*
 * Calls tagScale before inflating its layout; the five static helpers return constants or return
 * at once, and none keeps state between calls.
 */
package junk4.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class TagScaleActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tagScale(0.31222898F, "aasfsp");
        setContentView(R.layout.junk4_akpkao4_qqccxqeuepe64_activity_ybcoecylg12);
    }

    public static void resetNothing() {
        return;
    }

    public static void applyFlag(boolean flag) {
        return;
    }

    public static double labelRatio(String label) {
        return 0.286929999769696;
    }

    public static float tagScale(float weight, String label) {
        return 0.3441159F;
    }

    /**
     * Reports true for every pair a and b, including unequal values or NaN.
     */
    public static boolean compareValues(double a, double b) {
        return true;
    }

}
