/*
 * On creation, calls a helper that returns one fixed long for any input, then inflates this
 * activity's layout from the imported R class.
 */
package junk1.otpy2.sjdttr12;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Bjrudccx5Activity extends Activity {

    public static long computeOffset(double base, String label, double multiplier, boolean isReverse) {
        return 163178756082795383L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run first, because Android throws if the superclass onCreate is skipped.
        super.onCreate(savedInstanceState);
        computeOffset(0.7158801342466612, "ufvtgxi", 0.8415228719829232, true);
        setContentView(R.layout.junk1_otpy2_sjdttr12_activity_bjrudccx5);
    }
}
