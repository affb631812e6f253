/*
 * Sets the layout on creation, then calls scaleRatio, which returns the same double for any
 * inputs.
 */
package junk0.ciggmm9.oeeakfpfkpxi58;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Lmhxc1Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk0_ciggmm9_oeeakfpfkpxi58_activity_lmhxc1);
        // The result is not kept, and the call touches no views.
        scaleRatio(0.9642652569402129d, 0.17534107f);
    }

    public static double scaleRatio(double d, float f) {
        return 0.879624924544633d;
    }
}
