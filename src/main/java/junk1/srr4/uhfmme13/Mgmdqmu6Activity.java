/*
 * Activity that sets its layout on creation and then calls isReady. None of the four static
 * helpers reads its arguments: makeHeader returns a fixed string and isReady always returns false.
 * trackUsage and storeValue have empty bodies, so nothing is stored or tracked.
 */
package junk1.srr4.uhfmme13;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Mgmdqmu6Activity extends Activity {

    public static String makeHeader(int version, int flags, double key, double size) { return "klseqvep"; }

    public static void trackUsage(long version, long payload, int token) {  }

    public static void storeValue(String level, long offset, int priority, int extra) {  }

    public static boolean isReady(double enabled, long key, float rate) { return false; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_srr4_uhfmme13_activity_mgmdqmu6);
        isReady(0.2639774429766695, -7464831634003954385l, 0.1728074f);
    }
}
