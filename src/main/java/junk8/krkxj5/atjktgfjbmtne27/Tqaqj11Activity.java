/*
 * Only inflates its layout in onCreate; none of its static helpers is called there. notifyUser and
 * resetPanel have empty bodies, while isInRange always returns true and adjustGain returns one
 * fixed float.
 */
package junk8.krkxj5.atjktgfjbmtne27;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Tqaqj11Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk8_krkxj5_atjktgfjbmtne27_activity_tqaqj11);
	}

	public static void notifyUser(float intensity, String input) {
	}

	public static void resetPanel(boolean visible) {
	}

	public static boolean isInRange(double value, long offset, double limit) {
		return true;
	}

	public static float adjustGain(float level) {
		return 0.43779004f;
	}

}
