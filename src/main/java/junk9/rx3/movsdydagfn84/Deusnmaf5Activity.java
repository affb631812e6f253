/*
 * Shows a fixed layout on creation after calling getDelay with literal arguments. The static
 * helpers hold no state and return constants, so argument values never change a result.
 */
package junk9.rx3.movsdydagfn84;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Deusnmaf5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDelay(true, "qbg", true, 8222969);
        setContentView(R.layout.junk9_rx3_movsdydagfn84_activity_deusnmaf5);
    }

    public static float getAlpha() {
        return 0.5266363F;
    }

    /**
     * Ignores its four numeric arguments and returns the same string every time.
     */
    public static String getCaption(float limit, float weight, float density, double scale) {
        return "hcxynwqahg";
    }

    public static double getDelay(boolean flag, String tag, boolean enabled, int total) {
        return 0.7544523435170764;
    }
}
