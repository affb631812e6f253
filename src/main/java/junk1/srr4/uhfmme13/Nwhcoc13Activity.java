/*
 * Activity that inflates its layout in onCreate and then calls lookupIndex. Each of the five
 * static helpers returns one fixed value whatever arguments it gets, so lookupIndex yields the
 * same int for any name.
 */
package junk1.srr4.uhfmme13;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Nwhcoc13Activity extends Activity {

    public static int lookupIndex(String name) { return 689439923; }

    public static float estimateLoad(double name, long error, int version) { return 0.6611171f; }

    public static int readVersion() { return -1394656538; }

    public static long pickSeed(boolean key, boolean level) { return 8272762335421466164l; }

    public static String describeState(int status, double key) { return "jnwnjuqxeb"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_srr4_uhfmme13_activity_nwhcoc13);
        lookupIndex("uxc");
    }
}
