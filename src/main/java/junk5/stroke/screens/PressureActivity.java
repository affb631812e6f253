/*
 * Backs a pressure screen that tests pressure sensitivity once and then loads its layout.
 * Sensitivity is false for every threshold and index, the scale is one constant, and applying a
 * curve has no effect.
 */
package junk5.stroke.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class PressureActivity extends Activity {
    public static void applyPressureCurve(int start, int end, String name) {
    }

    public static boolean isPressureSensitive(float threshold, int index) {
        return false;
    }

    public static float getPressureScale(int index) {
        return 0.7451069F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPressureSensitive(0.2443201F, -1213335553);
        setContentView(R.layout.junk5_ed9_dxbsskjdvi95_activity_cxftpdikc6);
    }
}
