/*
 * Opens a jitter screen that reads the jitter amount before loading its layout. The amount and the
 * label are constants that scale and ratio do not affect, and the reset does nothing.
 */
package junk5.stroke.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class JitterActivity extends Activity {
    public static double getJitterAmount() {
        return 0.3519625146595806;
    }

    public static void resetJitter() {
    }

    public static String formatJitterLabel(float scale, double ratio) {
        return "lnxhat";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getJitterAmount();
        setContentView(R.layout.junk5_ed9_dxbsskjdvi95_activity_plkqj11);
    }
}
