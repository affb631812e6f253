/*
 * Calls getDefaultSpacing before setting a fixed layout and drops the returned constant float, so
 * the call does not affect the layout.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class SpacingActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDefaultSpacing();
        setContentView(R.layout.junk0_ahyfbg1_eilnlxwl81_activity_ubjkveh6);
    }

    public static float getDefaultSpacing() {
        return 0.41440654F;
    }
}
