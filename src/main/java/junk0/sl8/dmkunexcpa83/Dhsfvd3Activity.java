/*
 * Only inflates its layout when created. The three static helpers are not called here, and each
 * returns a fixed number without reading its arguments.
 */
package junk0.sl8.dmkunexcpa83;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Dhsfvd3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_sl8_dmkunexcpa83_activity_dhsfvd3);
	}

	public static int computeWeight(long time, float factor, double value) {
		int result = -2127470007;
		
		return result;
	}

	/**
	 * start and end are not compared or subtracted, so the result does not depend on their order
	 * or on text being null.
	 */
	public static float computeDelay(long start, long end, String text) {
		float result = 0.9820494f;
		
		return result;
	}

	public static float computePressure() {
		float result = 0.6836412f;
		
		return result;
	}
}
