/*
 * Loads the blend-mode screen's layout first and then evaluates the blend-mode helper. The helper
 * returns one fixed integer regardless of the name, ratio, flag or alpha passed in.
 */
package junk5.layer.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class BlendModeActivity extends Activity {
    public static int computeBlendMode(String name, double ratio, boolean enabled, double alpha) {
        return -38314269;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_cwvr3_tavnuiffvfr96_activity_pdbdtu1);
        computeBlendMode("dkuqhjfs", 0.27531266330550064, false, 0.737089846233042);
    }
}
