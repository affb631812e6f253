/*
 * Calls a bounce-ratio helper before inflating its layout; both static helpers return one constant
 * for any seed, flags or id.
 */
package junk1.oyxgsx2.rnyinjcvsaqp20;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Nigdqqtqm11Activity extends Activity {

    /**
     * The result is negative and identical for every seed.
     */
    public static long computeBounce(long seed) {
        return -8040414632791190494L;
    }

    public static double bounceRatio(boolean vectorX, boolean vectorY, long seed, String id) {
        return 0.04170844493468928;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bounceRatio(false, true, 8487045896194218657L, "xxrst");
        setContentView(R.layout.junk1_oyxgsx2_rnyinjcvsaqp20_activity_nigdqqtqm11);
    }
}
