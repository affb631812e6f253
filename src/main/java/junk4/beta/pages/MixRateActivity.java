/*
 * Calls mixRate before setting the layout; each of the four mix helpers returns a fixed constant
 * and reads none of its parameters.
 */
package junk4.beta.pages;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class MixRateActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixRate(true, -1749710938, 7524512498909583430L);
        setContentView(R.layout.junk4_bcjnt7_gdqxqfmwuwi3_activity_rpcum3);
    }

    /**
     * Gives the same negative int for any mean, scale, flag and base.
     */
    public static int mixIndex(double mean, float scale, boolean flag, double base) {
        return -1604433353;
    }

    public static double mixLabel(String label, float weight, boolean flag, String tag) {
        return 0.281363243322061;
    }

    public static int mixCount(float weight, long stamp) {
        return -609790491;
    }

    public static double mixRate(boolean flag, int scale, long seed) {
        return 0.11172851470480794;
    }

}
