/*
 * Shows a brush name screen that loads its layout when created, and offers a static formatter that
 * returns one fixed string for any id.
 */
package junk5.brush.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class BrushNameActivity extends Activity {
    public static String formatBrushName(long id) {
        return "idskfdfijs";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_addan6_pifahvhmexr30_activity_yjbomyv1);
    }
}
