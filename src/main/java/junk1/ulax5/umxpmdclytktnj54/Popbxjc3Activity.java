/*
 * Activity that sets its layout in onCreate and then calls deriveToken. Each of the four static
 * helpers returns a literal value without reading its parameters, so deriveToken gives the same
 * long for any amount, threshold or payload.
 */
package junk1.ulax5.umxpmdclytktnj54;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Popbxjc3Activity extends Activity {

    public static String readTag() { return "lgchm"; }

    public static int readLimit() { return -297128918; }

    public static long calcDelay(String token, boolean active, boolean index, double ratio) { return 2847191396652140864l; }

    public static long deriveToken(int amount, float threshold, long payload) { return -7891419433941962870l; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ulax5_umxpmdclytktnj54_activity_popbxjc3);
        deriveToken(-31977164, 0.13113624f, -7431587161333118964l);
    }
}
