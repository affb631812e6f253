/*
 * Activity that inflates its layout on creation and then calls weighValue. The three static
 * helpers return fixed values without reading their arguments, so resolveStatus, weighValue and
 * parseStamp give identical results on every call, even when passed null strings.
 */
package junk1.ulax5.umxpmdclytktnj54;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Hjwbpdelo5Activity extends Activity {

    public static int resolveStatus(double status, boolean version, boolean extra, String hash) { return 1690488084; }

    public static double weighValue(int key, String payload, String value) { return 0.2633624886013054; }

    public static long parseStamp(String amount) { return -8314689403787561476l; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ulax5_umxpmdclytktnj54_activity_hjwbpdelo5);
        weighValue(-1427174948, "mfrxwukx", "btxsqf");
    }
}
