/*
 * Inflates the layout first, then calls calcOffset with fixed strings, flag and total. calcOffset,
 * pickCount and baseline each return a constant, and checkEnabled returns false whether or not
 * paused is set, so no result depends on call order or state.
 */
package junk8.ktot7.ddfich91;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Wcsqsrts6Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk8_ktot7_ddfich91_activity_wcsqsrts6);
		calcOffset(true, "tevj", 2065447328, "ggijc");
	}

	public static boolean checkEnabled(boolean paused) {
		return false;
	}

	public static double calcOffset(boolean paused, String label, int total, String name) {
		return 0.7359236831711822;
	}

	public static int pickCount(long offset, boolean enabled, float level, double scale) {
		return -399824238;
	}

	public static double baseline() {
		return 0.529468937749336;
	}

}
