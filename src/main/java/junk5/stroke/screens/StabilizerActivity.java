/*
 * Supports a stabilizer screen that reads the stabilizer delay once and then loads its layout. The
 * weight, window and delay are fixed values, and the stabilizer reports active for every seed and
 * id pair.
 */
package junk5.stroke.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class StabilizerActivity extends Activity {
    public static double computeStabilizerWeight(boolean enabled, float scale, long seed, float ratio) {
        return 0.44858721393378587;
    }

    public static boolean isStabilizerActive(long seed, long id) {
        return true;
    }

    public static int getStabilizerWindow(double ratio) {
        return -505943633;
    }

    /**
     * The delay is a negative constant.
     */
    public static long getStabilizerDelay() {
        return -5683932914020636512L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getStabilizerDelay();
        setContentView(R.layout.junk5_ed9_dxbsskjdvi95_activity_tqxcl9);
    }
}
