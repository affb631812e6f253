/*
 * Sets its layout first and then calls getFormatName. The static helpers read no arguments and
 * share no state, each returning a fixed boolean, string or int.
 */
package junk8.nduw5.ubmhiced89;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Hwcgrjtq2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_nduw5_ubmhiced89_activity_hwcgrjtq2);
        // The call comes after setContentView, but getFormatName neither reads tolerance or scale
        // nor touches any view.
        getFormatName(-751933639, "wdjqimv");
    }

    public static boolean isCompatible(int strength, int alpha, int speed, float radius) {
        return true;
    }

    public static String getFormatName(int tolerance, String scale) {
        return "ncimmwnisu";
    }

    public static int getWidth(boolean alpha, String saturation, int contrast, float intensity) {
        return -1392139293;
    }

    /**
     * Any radius, including a negative value or NaN, returns the same negative int.
     */
    public static int getHeight(float radius) {
        return -1021693359;
    }

}
