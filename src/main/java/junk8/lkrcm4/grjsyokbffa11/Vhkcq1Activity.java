/*
 * Shows a fixed layout after one isEnabled call. The four static helpers read none of their
 * parameters and each returns a literal, so the order of calls does not matter.
 */
package junk8.lkrcm4.grjsyokbffa11;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Vhkcq1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(0.1809421355196038,0.61195153F, "mkfjb");
        setContentView(R.layout.junk8_lkrcm4_grjsyokbffa11_activity_vhkcq1);
    }

    /**
     * Reports false for every angle, power and timestamp, a null timestamp included.
     */
    public static boolean isEnabled(double angle, float power, String timestamp) {
        return false;
    }

    public static double computeArea(long top, long scale, double power) {
        return 0.7638369108797871;
    }

    public static float getRadius() {
        return 0.63037026F;
    }

    public static double getAngle(int level) {
        return 0.3151570684105276;
    }

}
