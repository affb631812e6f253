/*
 * Only inflates its layout on creation and calls no helper; each static method returns a constant
 * string or int that ignores its arguments.
 */
package junk8.nduw5.ubmhiced89;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Tuwgkd5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_nduw5_ubmhiced89_activity_tuwgkd5);
    }

    public static String getExtension(String saturation) {
        return "wbegkslar";
    }

    /**
     * true and false both return the same string.
     */
    public static String getMimeType(boolean threshold) {
        return "vxlaoqkfr";
    }

    public static int getQualityLevel(float exposure, String wavelength) {
        return 357897317;
    }

    /**
     * None of the four parameters is read, so a null exposure is accepted.
     */
    public static String getFileName(int opacity, long opacity2, String exposure, long brightness) {
        return "rjoopk";
    }

}
