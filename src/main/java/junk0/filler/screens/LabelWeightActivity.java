/*
 * Calls weighLabel with literal arguments during onCreate, discards the result, then shows a fixed
 * layout. weighLabel and getBaseOffset each return one fixed value, and weighLabel reads neither
 * its ratio nor its label.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class LabelWeightActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weighLabel(0.7693256670817344, "misii");
        setContentView(R.layout.junk0_ahyfbg1_eilnlxwl81_activity_kvyhaq7);
    }

    public static double weighLabel(final double ratio, final String label) {
        return 0.6599910110577637;
    }

    public static float getBaseOffset() {
        return 0.21033269F;
    }
}
