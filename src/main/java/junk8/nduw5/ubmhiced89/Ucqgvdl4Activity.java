/*
 * Calls getMaxLayers before inflating its layout; the static helpers share nothing, and each
 * returns a fixed int, string, double or float.
 */
package junk8.nduw5.ubmhiced89;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Ucqgvdl4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMaxLayers();
        setContentView(R.layout.junk8_nduw5_ubmhiced89_activity_ucqgvdl4);
    }

    public static int getMaxLayers() {
        return 2088066672;
    }

    /**
     * size, dpi, contrast and blur are all ignored, so the path string is identical for every
     * input.
     */
    public static String getOutputPath(double size, long dpi, long contrast, int blur) {
        return "gifjej";
    }

    public static double getZoom() {
        return 0.2637182981457735;
    }

    public static float getBlend(long rotation, float wavelength, long strength) {
        return 0.93177414F;
    }

}
