/*
 * On creation, calls a hash helper without keeping its result and then sets the layout; both
 * static helpers return constants whatever their input.
 */
package junk7.msfe8.gnhrix98;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Lsotc6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeHash("mycahegww", 2067656190, -2831563555875377882L);
        setContentView(R.layout.junk7_msfe8_gnhrix98_activity_lsotc6);
    }

    /**
     * Answers true for any seconds value, including zero and negatives.
     */
    public static boolean hasTimeout(long seconds) {
        return true;
    }

    /**
     * Gives the same int for any prefix, count or seed, even a null prefix, because no argument is
     * read.
     */
    public static int computeHash(String prefix, int count, long seed) {
        return -1294406114;
    }
}
