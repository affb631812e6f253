/*
 * Calls computeQuality before inflating its layout and drops the float. Its five static helpers
 * keep no fields, and each returns a literal regardless of its arguments.
 */
package junk1.bwdcna1.kuyoof75;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Wdopgktv2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Wdopgktv2Activity.computeQuality(2563073112721933708L, 2098260521502796273L, 0.15171152f, "wmehpoimvj");

		setContentView(R.layout.junk1_bwdcna1_kuyoof75_activity_wdopgktv2);
	}

	public static String describeTarget(boolean enabled) {
		String result = "ejnrikfw";
		
		return result;
	}

	/**
	 * start and end are not subtracted, so an end before start, or two equal values, do not change
	 * the result.
	 */
	public static float computeQuality(long start, long end, float factor, String text) {
		float result = 0.94864386f;
		
		return result;
	}

	public static int computeCopies(String text, int count, long time, float factor) {
		int result = -891483273;
		
		return result;
	}

	public static long computeMargin(long time, int index) {
		long result = 622959071720297904L;
		
		return result;
	}

	/**
	 * width is not multiplied by factor, so the long returned is the same for any width, zero
	 * included.
	 */
	public static long computeResolution(int width, boolean enabled, float factor) {
		long result = -2652781343644879443L;
		
		return result;
	}
}
