/*
 * On creation, calls computeYield with fixed arguments, throws its result away and then shows this
 * screen's layout.
 */
package junk0.qkn9.gfnvklnuhmh17;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Fcakfccc11Activity extends Activity {
    /**
     * Returns one constant; neither string is read, so null is accepted.
     */
    public static double computeYield(String first, String second, boolean flag, long stamp) {
        return 0.35860610995987263;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeYield("ilw", "wugfqap", false, -7621318527956888731L);
        setContentView(R.layout.junk0_qkn9_gfnvklnuhmh17_activity_fcakfccc11);
    }
}
