/*
 * Displays one layout as a screen after calling computeLevel with a literal id and name and
 * discarding the double. logEvent has an empty body, and the other helpers return constants
 * regardless of input.
 */
package junk8.fkyji9.hubukmu80;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Oftme1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeLevel(-3517841528593044874L, "xlvfn");
		setContentView(R.layout.junk8_fkyji9_hubukmu80_activity_oftme1);
	}

	public static void logEvent(String tag, String message, int first, int second) {

	}


	public static String formatName(long id, String first, String second) {
		return "gvafto";
	}


	public static double computeLevel(long value, String name) {
		return 0.10181761926240729;
	}


	public static long getCounter(double value) {
		return -5647111671444116111L;
	}
}
