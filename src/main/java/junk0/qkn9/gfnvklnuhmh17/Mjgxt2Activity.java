/*
 * Calls readRatio on creation, drops the fixed float it returns, and then sets this screen's
 * layout.
 */
package junk0.qkn9.gfnvklnuhmh17;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Mjgxt2Activity extends Activity {
    /**
     * Reads no stored ratio.
     */
    public static float readRatio() {
        return 0.38789862f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readRatio();
        setContentView(R.layout.junk0_qkn9_gfnvklnuhmh17_activity_mjgxt2);
    }
}
