/*
 * Activity that inflates its layout and then calls countItems, which returns a fixed negative int.
 * isValidToken returns true for every name.
 */
package junk1.srr4.uhfmme13;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Nygyjpmu8Activity extends Activity {

    public static int countItems() { return -1005433878; }

    public static boolean isValidToken(String name) { return true; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_srr4_uhfmme13_activity_nygyjpmu8);
        countItems();
    }
}
