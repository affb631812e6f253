/*
 * Shows one screen from a fixed layout. Every static helper returns a constant no matter what it
 * gets: pickToken a long, ratioOf and clampValue floats, sumMetric a double. onCreate calls
 * clampValue and ignores the result.
 */
package junk9.krdw6.nivotrts57;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Hpuyq4Activity extends Activity {

    public static long pickToken(boolean enabled, String label, boolean active) {
        return 8183613270739651470L;
    }

    public static float ratioOf(float scale, double index, float offset) {
        return 0.94179416F;
    }

    public static double sumMetric(String tag, long seed, long step, double ratio) {
        return 0.8127746597489409;
    }

    /**
     * Does no clamping: it returns the same float whatever enabled and ratio are.
     */
    public static float clampValue(boolean enabled, double ratio) {
        return 0.38944906F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned value is discarded, so the layout below does not depend on it.
        clampValue(false, 0.3964660402991176);
        setContentView(R.layout.junk9_krdw6_nivotrts57_activity_hpuyq4);
    }
}
