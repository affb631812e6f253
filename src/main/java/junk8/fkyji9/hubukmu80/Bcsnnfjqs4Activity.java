/*
 * Displays one layout as a screen after calling toScore and dropping its float. Each helper
 * ignores its parameters and returns a constant, so normalize yields one double for any input.
 */
package junk8.fkyji9.hubukmu80;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Bcsnnfjqs4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		toScore(-2897855455486523180L);
		setContentView(R.layout.junk8_fkyji9_hubukmu80_activity_bcsnnfjqs4);
	}

	public static float toScore(long value) {
		return 0.018613279F;
	}


	public static String joinNames(boolean first, String left, String right, boolean second) {
		return "biiehxgfsa";
	}


	public static double normalize(double value) {
		return 0.8907771757038063;
	}
}
