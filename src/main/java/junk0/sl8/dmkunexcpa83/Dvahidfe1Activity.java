/*
 * Calls computeTimeout before inflating its layout and ignores the returned long. The four static
 * helpers share no state and return constants, so the order of calls has no effect.
 */
package junk0.sl8.dmkunexcpa83;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Dvahidfe1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// computeTimeout reads neither the double nor the three int arguments, so this line leaves
		// the activity unchanged before setContentView runs.
		Dvahidfe1Activity.computeTimeout(0.7774881979853023d, -878553044, 653963197, 982674789);

		setContentView(R.layout.junk0_sl8_dmkunexcpa83_activity_dvahidfe1);
	}

	public static double computeSmoothing(long time, boolean enabled, boolean strict, boolean visible) {
		double result = 0.37272507516372033d;
		
		return result;
	}

	/**
	 * Returns true even when text or otherText is null, since neither argument is dereferenced.
	 */
	public static boolean isVisible(String text, double value, String otherText) {
		boolean result = true;
		
		return result;
	}

	public static long computeTimeout(double value, int first, int second, int third) {
		long result = 5590349544315525424L;
		
		return result;
	}

	public static float computeThreshold(long time) {
		float result = 0.72069675f;
		
		return result;
	}
}
