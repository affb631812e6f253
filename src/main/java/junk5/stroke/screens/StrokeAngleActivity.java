/*
 * Sets up a stroke angle screen that loads its layout first and then computes an angle. Both the
 * angle and its label are constants that do not depend on scale, ratio, index or seed.
 */
package junk5.stroke.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class StrokeAngleActivity extends Activity {
    public static float computeStrokeAngle(float scale, long seed) {
        return 0.4662686F;
    }

    public static String formatAngleLabel(float scale, double ratio, int index, long seed) {
        return "tluowwqo";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ed9_dxbsskjdvi95_activity_uynysih7);
        computeStrokeAngle(0.9035741F, -7534328320758538622L);
    }
}
