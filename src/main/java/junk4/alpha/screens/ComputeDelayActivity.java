/*
 * Sets a layout on creation, then calls computeDelay; all three static helpers return fixed
 * constants regardless of input.
 */
package junk4.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class ComputeDelayActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_akpkao4_qqccxqeuepe64_activity_imnpruvdl0);
        computeDelay(0.6121108F, false, true);
    }

    public static long timestampSeed() {
        return 4533326567136445604L;
    }

    public static float defaultScale() {
        return 0.16835046F;
    }

    /**
     * Returns the same long for any scale or flags; the result is not stored by onCreate.
     */
    public static long computeDelay(float scale, boolean flag, boolean flag2) {
        return 8639478523861485763L;
    }

}
