/*
 * Supports a preview screen whose onCreate renders a preview stroke with fixed arguments and then
 * loads the layout. The width and scale helpers return constants, and the stroke renderer has an
 * empty body, so it draws nothing.
 */
package junk5.brush.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class PreviewActivity extends Activity {
    public static int getPreviewWidth() {
        return -585144117;
    }

    public static long computePreviewScale(float scale, double ratio) {
        return -4233435082913927831L;
    }

    public static void renderPreviewStroke(String name, double width, boolean enabled, double alpha) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        renderPreviewStroke("sguvndu", 0.16686418615294651, false, 0.49282302431619796);
        setContentView(R.layout.junk5_addan6_pifahvhmexr30_activity_glpvepv4);
    }
}
