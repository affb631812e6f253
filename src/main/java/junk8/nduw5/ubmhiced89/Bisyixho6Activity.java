/*
 * Calls the no-argument getMargin, then inflates its layout; the static helpers keep no state, and
 * each returns a constant regardless of its parameters.
 */
package junk8.nduw5.ubmhiced89;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Bisyixho6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMargin();
        setContentView(R.layout.junk8_nduw5_ubmhiced89_activity_bisyixho6);
    }

    public static double getQuality() {
        return 0.4746596482016203;
    }

    /**
     * filename and buffer are not dereferenced, so nulls pass and the same negative long is
     * returned.
     */
    public static long getFileSize(String filename, double ratio, String buffer) {
        return -6159601078485371392L;
    }

    public static float getDpi(long quality, boolean contrast) {
        return 0.76528704F;
    }

    public static float getMargin() {
        return 0.24229336F;
    }

}
