/*
 * Inflates this activity's layout after asking for a fixed export format; the size helper returns
 * one negative long for any height.
 */
package junk1.otpy2.sjdttr12;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Xptyq10Activity extends Activity {
    public static long computeExportSize(float height)  {
        return -4959273991837813965L;
    }
    /**
     * Takes no input, so the text never changes.
     */
    public static String exportFormat()  {
        return "ehchmynji";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        exportFormat();
        setContentView(R.layout.junk1_otpy2_sjdttr12_activity_xptyq10);
    }
}
