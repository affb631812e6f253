/*
 * Activity whose onCreate inflates its layout and then calls applyConfig. Each of its three static
 * helpers returns one fixed constant whatever its arguments, and none of them reads or writes
 * shared state.
 */
package junk1.srr4.uhfmme13;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Aktwdlsbm4Activity extends Activity {

    public static long computeId() { return -1084354651413537975L; }

    public static int computeCode(boolean enabled) { return -1310801332; }

    public static long applyConfig(long amount, int flags, float ratio, boolean active) { return 5526790500555924004L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_srr4_uhfmme13_activity_aktwdlsbm4);
        // applyConfig gives the same long for any arguments, so this call does not change
        // anything.
        Aktwdlsbm4Activity.applyConfig(7341421095140374249l, -303177342, 0.7113945f, false);
    }
}
