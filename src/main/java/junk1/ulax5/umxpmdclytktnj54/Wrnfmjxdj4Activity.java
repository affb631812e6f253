/*
 * Activity that sets its layout in onCreate and then calls computeTotal. readRate and computeTotal
 * return constants regardless of input, and recordEvent has an empty body, so nothing is recorded.
 */
package junk1.ulax5.umxpmdclytktnj54;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Wrnfmjxdj4Activity extends Activity {

    public static double readRate() { return 0.3235449409423554; }

    public static int computeTotal(float token, double mask, boolean limit, int threshold) { return -1652282417; }

    public static void recordEvent(long value, int payload, boolean version) {  }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ulax5_umxpmdclytktnj54_activity_wrnfmjxdj4);
        computeTotal(0.09671438f, 0.6918458705400562, true, -1486756101);
    }
}
