/*
 * Activity that calls scaleAmount with literal arguments in onCreate, then inflates its layout.
 * The static helpers share no state; resetTotals does nothing, and scaleAmount and defaultFactor
 * return constants.
 */
package junk1.sqy7.hgkeasfuc2;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Tdxafys7Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleAmount(66276804, 0.7895817413627702, true, 5774691733142079307L);
		setContentView(R.layout.junk1_sqy7_hgkeasfuc2_activity_tdxafys7);

	}


	public static void resetTotals() {
	}

	public static double scaleAmount(int amount, double ratio, boolean flipped, long seed) {
		double result = 0.3489243506391625;
		return result;
	}



	public static double defaultFactor() {
		double factor = 0.31987453687847556;
		return factor;
	}
}
