/*
 * Shows a layout after one call to computeFactor, whose result is dropped; computeBias and
 * computeFactor return constants and applyShift has an empty body, so no helper changes state.
 */
package junk0.oes5.ailrroglfhoq79;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Uyatnsyfv4Activity extends Activity {
    public static void applyShift(float scale, int count, float weight, long stamp) {
    }

    public static float computeBias(String label, boolean flag) {
        return 0.589892f;
    }

    public static float computeFactor(double ratio, int count) {
        return 0.34470034f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeFactor(0.6856757388823335, -1501764289);
        setContentView(R.layout.junk0_oes5_ailrroglfhoq79_activity_uyatnsyfv4);
    }
}
