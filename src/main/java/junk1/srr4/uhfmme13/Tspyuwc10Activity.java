/*
 * Activity that inflates its layout in onCreate and then calls formatPrice. Its three static
 * helpers ignore their arguments: formatPrice and buildLabel return fixed strings, and selectMode
 * returns a fixed int.
 */
package junk1.srr4.uhfmme13;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Tspyuwc10Activity extends Activity {

    public static String formatPrice(float tag, String span) { return "odvqxs"; }

    public static String buildLabel(float flags, float score, int limit) { return "uscknqav"; }

    public static int selectMode(int payload, boolean threshold) { return -1810962160; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_srr4_uhfmme13_activity_tspyuwc10);
        formatPrice(0.24701172f, "eytxnbn");
    }
}
