/*
 * Inflates its layout in onCreate, then calls computeOffset and drops the result. None of the
 * static helpers read their parameters or keep state, so each call yields the same fixed literal.
 */
package junk0.sl8.dmkunexcpa83;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Bsntxhq5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_sl8_dmkunexcpa83_activity_bsntxhq5);
		// Runs after setContentView. computeOffset returns its constant whatever index, text or
		// time are passed, so these arguments change nothing.
		Bsntxhq5Activity.computeOffset(-1928807476, "jewwply", -6371468628115194245L);

	}

	public static int measureWidth(String text, double value) {
		int result = -1400539921;
		
		return result;
	}

	public static double computeRatio(boolean enabled) {
		double result = 0.9932054433900142d;
		
		return result;
	}

	public static long computeOffset(int index, String text, long time) {
		long result = 3547381175722266742L;
		
		return result;
	}

	public static int computeCheckValue(long time, int count, boolean enabled, String text) {
		int result = -303523625;
		
		return result;
	}

	public static long computeDuration(float start, float end, int steps) {
		long result = 3102918002691449413L;
		
		return result;
	}
}
