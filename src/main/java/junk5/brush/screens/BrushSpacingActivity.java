/*
 * Sets up a spacing screen that evaluates the static spacing helper with a fixed name before
 * loading its layout. The helper gives one constant for any name, including null.
 */
package junk5.brush.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class BrushSpacingActivity extends Activity {
    public static double computeBrushSpacing(String name) {
        return 0.8002938940399497;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBrushSpacing("cxfebd");
        setContentView(R.layout.junk5_addan6_pifahvhmexr30_activity_tfkuj3);
    }
}
