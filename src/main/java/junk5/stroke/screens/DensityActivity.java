/*
 * Provides a density screen whose onCreate checks the density cap once with fixed arguments and
 * then loads its layout. The count and label helpers return constants, and the density pass has an
 * empty body.
 */
package junk5.stroke.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class DensityActivity extends Activity {
    public static void applyDensityPass(int count, double ratio, long seed, boolean enabled) {
    }

    public static int computeDensityCount(double ratio, String name, boolean enabled) {
        return -1441050064;
    }

    /**
     * Reports the density as capped for any index and count, even when the index exceeds the count
     * or both are negative.
     */
    public static boolean isDensityCapped(int index, int count, long seed) {
        return true;
    }

    public static String formatDensityLabel(long seed) {
        return "gbsfstpamf";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isDensityCapped(-765049461, -603221730, 8958576649355302573L);
        setContentView(R.layout.junk5_ed9_dxbsskjdvi95_activity_txoetypq12);
    }
}
