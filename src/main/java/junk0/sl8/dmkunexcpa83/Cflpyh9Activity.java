/*
 * Sets its layout on creation, then calls computeStrokeCount and discards the result. Both static
 * helpers return a constant that does not depend on their inputs.
 */
package junk0.sl8.dmkunexcpa83;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Cflpyh9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_sl8_dmkunexcpa83_activity_cflpyh9);
		Cflpyh9Activity.computeStrokeCount(-1156680167, 0.013466187617993453d, true, false);

	}

	public static double computeAlpha(double value, boolean enabled, float factor) {
		double result = 0.7148685956898791d;
		
		return result;
	}

	/**
	 * Neither count nor the enabled and strict flags are consulted, so any call, including the one
	 * in onCreate, yields the same int.
	 */
	public static int computeStrokeCount(int count, double value, boolean enabled, boolean strict) {
		int result = 982178085;
		
		return result;
	}
}
