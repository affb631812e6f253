/*
 * Shows a brush size screen that runs the size check once and then loads its layout. The diameter
 * and minimum-size helpers return fixed constants that no argument changes.
 */
package junk5.brush.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class BrushSizeActivity extends Activity {
    public static int computeBrushDiameter(String name, String label, double scale, long seed) {
        return 1576976615;
    }

    public static int getMinBrushSize() {
        return -1423217732;
    }

    /**
     * Reports every size as valid, including zero, negative, NaN and infinite values.
     */
    public static boolean isSizeValid(double size) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_addan6_pifahvhmexr30_activity_gfforkf2);
        isSizeValid(0.49385574902314877);
    }
}
