/*
 * Activity that only inflates its own layout when created. Its static helpers each ignore their
 * arguments, return a fixed constant and touch no state, so the order of calls in onCreate does
 * not change the result.
 */
package junk1.lmx1.rjmwtunnnw67;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Aoposgbct4Activity extends Activity {
	public static int resolveCode(boolean flag, long value) {
		return -1386506634;
	}
	public static float scaleFactor(String name, int index, double amount) {
		return 0.26693422F;
	}
	public static String labelText(long value, boolean flag, double len) {
		return "dfrgojj";
	}
	
	
    @Override
	public void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Runs before setContentView and the result is not kept; scaleFactor gives 0.26693422 for
		// any name, index and amount.
		scaleFactor("nogj", -276955807, 0.22993108853279998);
		setContentView(R.layout.junk1_lmx1_rjmwtunnnw67_activity_aoposgbct4);
	}

	public static boolean isThresholdReached(float threshold) {
		return true;
	}
}
