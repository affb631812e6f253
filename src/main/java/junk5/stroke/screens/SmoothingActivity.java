/*
 * Loads the smoothing screen's layout and then computes a smoothing factor. The factor is the same
 * integer for any ratio, scale or name, including a null name.
 */
package junk5.stroke.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class SmoothingActivity extends Activity {
    public static int computeSmoothingFactor(double ratio, float scale, String name) {
        return 1558282345;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ed9_dxbsskjdvi95_activity_chdqcevys3);
        computeSmoothingFactor(0.5876529325841375, 0.012371063F, "ehehiqfc");
    }
}
