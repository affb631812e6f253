/*
 * Displays one layout as a screen after calling adjustLevel and discarding its result. The four
 * static helpers keep no state and return fixed values, and logPair has an empty body that writes
 * nothing.
 */
package junk8.caxaso2.qphta7;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Lvvbtq8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adjustLevel(0.13855338F);
		setContentView(R.layout.junk8_caxaso2_qphta7_activity_lvvbtq8);
	}

	public static float adjustLevel(float level) {
		return 0.012668014F;
	}


	public static void logPair(String key, String value) {

	}


	public static String formatLabel(boolean flag) {
		return "fju";
	}


	public static double measureWeight(float factor, boolean first, int count, boolean second) {
		return 0.6891233305866338;
	}
}
