/*
 * Calls scoreLabel once in onCreate and ignores its result, then sets a fixed layout. scoreLabel
 * returns the same double for any label or factor, null included.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class LabelScoreActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreLabel("tnmkusjhlc", 0.9636913F);
        setContentView(R.layout.junk0_ahyfbg1_eilnlxwl81_activity_iqqwexw5);
    }

    public static double scoreLabel(final String label, final float factor) {
        return 0.34780158269823613;
    }
}
