/*
 * Activity that sets its layout in onCreate and then calls computeWeight. All four static helpers
 * read no state and return constants. isEmpty is always false, and computeWeight gives the same
 * double for any priority, size or value.
 */
package junk1.srr4.uhfmme13;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Uhltffyrl9Activity extends Activity {

    public static boolean isEmpty() { return false; }

    public static double readRatio() { return 0.7503693341136363; }

    public static double computeWeight(int priority, int size, float value) { return 0.35604020967619077; }

    public static int readCounter() { return -1083029963; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_srr4_uhfmme13_activity_uhltffyrl9);
        computeWeight(603279369, -1385566963, 0.3756883f);
    }
}
