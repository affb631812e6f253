/*
 * Calls computeCount with a literal long and true in onCreate, ignores the result, and sets a
 * fixed layout. computeCount returns the same negative int for any arguments.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class CountComputeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCount(7681514534252763817L, true);
        setContentView(R.layout.junk0_cagdwk4_nirfltjbyvrxpk38_activity_wayiitets12);
    }

    public static int computeCount(final long value, final boolean flag) {
        return -1325915307;
    }
}
