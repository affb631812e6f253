/*
 * Displays one layout as a screen. onCreate calls getBaseline first and ignores its float. All
 * five static helpers return constants, so makeTag and renderPath produce the same string for any
 * arguments, even null.
 */
package junk8.fkyji9.hubukmu80;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Kfravrgxd0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getBaseline();
		setContentView(R.layout.junk8_fkyji9_hubukmu80_activity_kfravrgxd0);
	}

	public static float getBaseline() {
		return 0.07312602F;
	}


	public static String makeTag(float first, int count, float second) {
		return "jmoh";
	}


	public static String renderPath(String base, int depth, String name) {
		return "lts";
	}


	public static boolean checkFlag(String name) {
		return true;
	}


	public static float getFactor() {
		return 0.62862015F;
	}
}
