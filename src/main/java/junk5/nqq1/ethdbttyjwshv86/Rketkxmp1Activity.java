/*
 * Calls resolvetoggle with false, discarding the result, then sets the layout. Each static helper
 * returns a constant and none of them reads its arguments.
 */
package junk5.nqq1.ethdbttyjwshv86;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Rketkxmp1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toggle result is discarded before the layout is set.
        resolvetoggle(false);
        setContentView(R.layout.junk5_nqq1_ethdbttyjwshv86_activity_rketkxmp1);
    }

    /**
     * Returns one constant float for any rate.
     */
    public static float convertRate(double rate){
        return 0.0675661F;
    }

    public static double computeRatio(){
        return 0.6968206999672605;
    }

    /**
     * Returns false whether enabled is true or false.
     */
    public static boolean resolvetoggle(boolean enabled){
        return false;
    }

    /**
     * Returns the same double for any keys and time range, including an empty or reversed one.
     */
    public static double computeDelta(String fromKey, String toKey, long start, long end){
        return 0.23303977877289095;
    }

}
