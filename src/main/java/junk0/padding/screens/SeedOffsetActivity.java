/*
 * Sets a fixed layout, then calls getSeedOffset and drops its result. getSeedOffset returns one
 * constant long on each call, so no state depends on it.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class SeedOffsetActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_cagdwk4_nirfltjbyvrxpk38_activity_lhbahr6);
        getSeedOffset();
    }

    public static long getSeedOffset() {
        return 2390347028007189825L;
    }
}
