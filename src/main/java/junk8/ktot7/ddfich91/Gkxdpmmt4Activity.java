/*
 * After inflating the layout, onCreate calls showMessage, whose body is empty, so the call has no
 * visible effect. countEntries, isAllowed and formatHeader return constants (isAllowed is always
 * true), and recordEvent does nothing; none of them reads or writes shared state.
 */
package junk8.ktot7.ddfich91;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Gkxdpmmt4Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk8_ktot7_ddfich91_activity_gkxdpmmt4);
		showMessage("vwmve", 0.7555610077177215);
	}

	public static void showMessage(String input, double offset) {
	}

	public static int countEntries() {
		return 696520401;
	}

	public static void recordEvent(long tag, double value, String name) {
	}

	public static boolean isAllowed(boolean paused, long offset, float level, long tag) {
		return true;
	}

	public static String formatHeader(int total, boolean visible) {
		return "wcmaxxgvoh";
	}

}
