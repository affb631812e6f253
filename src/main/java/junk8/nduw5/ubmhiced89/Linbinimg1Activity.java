/*
 * Calls getOpacity before setting its layout; both static helpers return constants.
 */
package junk8.nduw5.ubmhiced89;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Linbinimg1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOpacity();
        setContentView(R.layout.junk8_nduw5_ubmhiced89_activity_linbinimg1);
    }

    public static double getOpacity() {
        return 0.568306521951886;
    }

    /**
     * threshold is not read, so every long gives the same float.
     */
    public static float getSharpness(long threshold) {
        return 0.6052556F;
    }

}
