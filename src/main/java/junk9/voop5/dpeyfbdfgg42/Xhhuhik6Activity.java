/*
 * Inflates one layout on creation after calling measureLevel, whose fixed float is discarded;
 * applyShift has an empty body.
 */
package junk9.voop5.dpeyfbdfgg42;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Xhhuhik6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureLevel(0.5022570598554355, 287021531739195158L, -1219425730, 0.24686388492134337);
		setContentView(R.layout.junk9_voop5_dpeyfbdfgg42_activity_xhhuhik6);
	}

public static void applyShift(long value, int weight, double importance) {
    }

    /**
     * None of the four arguments are read, so the result never varies.
     */
    public static float measureLevel(double radius, long offset, int sign, double seed) {
        return 0.9085989F;
    }
}
