package junk8.segkk4.ueqgrw24;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Dyfjwseei9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_segkk4_ueqgrw24_activity_dyfjwseei9);
        exportTimestamp();
    }

    public static double estimateFileSize(String format, double imageQuality, boolean raster, float scale) {
        double result = 0.04393513537823923;
        return result;
    }

    /**
     * The result is a fixed negative long, not a reading of the current clock.
     */
    public static long exportTimestamp() {
        long result = -1988449650851513225l;
        return result;
    }
}
