/*
 * Sets up a hardness screen that reads the hardness limit once and then loads its layout. Hardness
 * is always reported as enabled. The curve and limit come back as fixed values for any ratio or
 * index.
 */
package junk5.stroke.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class HardnessActivity extends Activity {
    public static boolean isHardnessEnabled() {
        return true;
    }

    public static double computeHardnessCurve(double ratio, int index) {
        return 0.9660587416764543;
    }

    public static float getHardnessLimit(double ratio) {
        return 0.6861004F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getHardnessLimit(0.05749260526901012);
        setContentView(R.layout.junk5_ed9_dxbsskjdvi95_activity_xacwasabf1);
    }
}
