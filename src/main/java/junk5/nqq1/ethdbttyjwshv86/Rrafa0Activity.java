/*
 * Calls scaleRatio, discarding its result, before setting the layout; scaleRatio returns a
 * constant whatever the inverse flag or ratio.
 */
package junk5.nqq1.ethdbttyjwshv86;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Rrafa0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleRatio(false, 0.6680467800496851);
        setContentView(R.layout.junk5_nqq1_ethdbttyjwshv86_activity_rrafa0);
    }

    /**
     * The inverse flag has no effect: both branches of the flag yield the same double.
     */
    public static double scaleRatio(boolean inverse, double ratio){
        return 0.33454530871821775;
    }

}
