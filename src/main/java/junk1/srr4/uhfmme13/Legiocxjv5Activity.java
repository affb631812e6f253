/*
 * Activity that inflates its layout in onCreate and then calls encodeLabel. Every static helper
 * returns a literal: encodeLabel and fetchTitle give fixed strings, and checkLimit gives true for
 * any value, ratio, size or amount it receives.
 */
package junk1.srr4.uhfmme13;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Legiocxjv5Activity extends Activity {

    public static String encodeLabel(int index, long flags, String version, double size) { return "qjxwgrsc"; }

    public static String fetchTitle() { return "affcgdbgat"; }

    public static boolean checkLimit(int value, double ratio, long size, int amount) { return true; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_srr4_uhfmme13_activity_legiocxjv5);
        encodeLabel(-362292957, 1697211992591290246l, "ipvt", 0.0501630604374399);
    }
}
