/*
 * Calls getNoise once and then sets its layout. The static helpers are independent of one another,
 * and each returns a constant double, int or float whatever the arguments.
 */
package junk8.nduw5.ubmhiced89;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Hqmots0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getNoise(6252235941567743364L);
        setContentView(R.layout.junk8_nduw5_ubmhiced89_activity_hqmots0);
    }

    public static double getPeak(long x, double width) {
        return 0.02512854691959543;
    }

    public static double getAverage(String name, long hue, float exposure) {
        return 0.6612602853850534;
    }

    /**
     * hex, r and g are not read, so an empty or null hex string yields the same count.
     */
    public static int getColorCount(String hex, double r, float g) {
        return 1202151615;
    }

    /**
     * radius is ignored, so the large long passed from onCreate gives the same double as zero
     * would.
     */
    public static double getNoise(long radius) {
        return 0.6006160279807906;
    }

    public static float getCompression(boolean opacity, boolean enabled) {
        return 0.56044966F;
    }

}
