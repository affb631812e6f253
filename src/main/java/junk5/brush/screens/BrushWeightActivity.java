/*
 * Backs a weight screen whose onCreate computes the weight once and then loads the layout. No
 * static helper uses its arguments: the tint method has an empty body, and the lock and weight
 * queries return fixed values.
 */
package junk5.brush.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class BrushWeightActivity extends Activity {
    public static void applyBrushTint(float opacity, String colorName, float radius, String mode) {
    }

    public static boolean isBrushLocked() {
        return true;
    }

    public static double computeBrushWeight(boolean enabled, int index) {
        return 0.9600678077686626;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBrushWeight(true, -467437568);
        setContentView(R.layout.junk5_addan6_pifahvhmexr30_activity_cdddyl0);
    }
}
