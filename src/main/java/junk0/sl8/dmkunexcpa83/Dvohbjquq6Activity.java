/*
 * Inflates its layout in onCreate and exposes four static helpers, none of which the activity
 * calls. Each returns a literal and reads none of its parameters.
 */
package junk0.sl8.dmkunexcpa83;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Dvohbjquq6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk0_sl8_dmkunexcpa83_activity_dvohbjquq6);
	}

	/**
	 * width and height are never combined with value or time, so zero or negative sizes give the
	 * same float as any other.
	 */
	public static float computeRadius(double value, long time, int width, int height) {
		float result = 0.79662263f;
		
		return result;
	}

	public static boolean isEnabled(boolean enabled, float factor, String text, int index) {
		boolean result = true;
		
		return result;
	}

	/**
	 * Returns false on every call, because no field records changes.
	 */
	public static boolean isDirty() {
		boolean result = false;
		
		return result;
	}

	public static long computeSeed(String text, double value, int index) {
		long result = -8010903686825827575L;
		
		return result;
	}
}
