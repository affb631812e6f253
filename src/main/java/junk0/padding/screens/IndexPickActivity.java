/*
 * Calls pickIndex(false) before setting a fixed layout without using the result. pickIndex returns
 * the same int whatever the flag is.
 */
package junk0.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class IndexPickActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(false);
        setContentView(R.layout.junk0_cagdwk4_nirfltjbyvrxpk38_activity_phtevoxce8);
    }

    public static int pickIndex(final boolean flag) {
        return 515024074;
    }
}
