/*
 * Sets up a stroke color screen whose onCreate only loads the layout and calls none of the color
 * helpers. The index, hue shift and label are fixed values, while applying and selecting a color
 * have empty bodies.
 */
package junk5.stroke.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class StrokeColorActivity extends Activity {
    public static int getStrokeColorIndex(long seed) {
        return 1240612077;
    }

    public static double computeHueShift(double shift) {
        return 0.36101849452039647;
    }

    public static void applyStrokeColor(boolean enabled, long seed) {
    }

    public static String formatStrokeColor(float opacity, String name, double ratio, float scale) {
        return "wolv";
    }

    public static void selectStrokeColor(int index) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ed9_dxbsskjdvi95_activity_ocdgg0);
    }
}
