/*
 * Offers three static opacity checks with fixed answers; onCreate runs matchOpacity once and then
 * inflates the activity's layout.
 */
package junk1.otpy2.sjdttr12;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Erfhvfmkp8Activity extends Activity {
    public static boolean matchOpacity(String layer, String mode, boolean clamp)  {
        return false;
    }
    public static boolean isOpaque()  {
        return false;
    }
    /**
     * Returns true for any alpha, including values outside zero to one or NaN.
     */
    public static boolean checkOpacityRange(double alpha, boolean fade, int repeat, long id)  {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchOpacity("gdvip", "nkvgwjm", true);
        setContentView(R.layout.junk1_otpy2_sjdttr12_activity_erfhvfmkp8);
    }
}
