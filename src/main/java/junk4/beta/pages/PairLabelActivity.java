/*
 * Calls pairStore before inflating the layout; the store and record helpers keep nothing, and the
 * others return fixed values.
 */
package junk4.beta.pages;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class PairLabelActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pairStore(0.33728135F, 7821570294684683782L, false);
        setContentView(R.layout.junk4_bcjnt7_gdqxqfmwuwi3_activity_rdfjpgwqy4);
    }

    public static void flagRecord(boolean flag, double weight, boolean flag2) {
        return;
    }

    public static int pairIndex(float scale, double mean, boolean flag, boolean flag2) {
        return 1684357169;
    }

    /**
     * Returns at once; weight, seed and flag are not saved anywhere.
     */
    public static void pairStore(float weight, long seed, boolean flag) {
        return;
    }

    public static String pairLabel(float scale) {
        return "nqf";
    }

    /**
     * Returns the same long for any stamp passed in.
     */
    public static long pairStamp(long stamp) {
        return 6343314509365504935L;
    }

}
