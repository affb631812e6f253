/*
 * Calls readThreshold on creation and drops the value before loading the layout.
 */
package junk0.qkn9.gfnvklnuhmh17;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Bjdhnsbbp10Activity extends Activity {
    /**
     * The threshold is a literal, not read from any setting.
     */
    public static float readThreshold() {
        return 0.39857346f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readThreshold();
        setContentView(R.layout.junk0_qkn9_gfnvklnuhmh17_activity_bjdhnsbbp10);
    }
}
