/*
 * Displays one layout as a screen. onCreate first calls computeAverage and throws away its double.
 * All five helpers return constants without reading their arguments, so no average, key or
 * distance is derived.
 */
package junk8.cdj5.duxbyiiggdcw39;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Fdmoi0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeAverage(-921710739, 106899034, false);
		setContentView(R.layout.junk8_cdj5_duxbyiiggdcw39_activity_fdmoi0);
	}

	public static long mixSeed(long seed, double value, boolean flag, float factor) {
		return -8449212180140406911L;
	}


	public static long deriveKey(double value, boolean flag) {
		return -3859063762984891197L;
	}


	/**
	 * For the call in onCreate, with -921710739 and 106899034, the result is the same fixed double
	 * as for any other pair or flag.
	 */
	public static double computeAverage(int first, int second, boolean flag) {
		return 0.3451622229438571;
	}


	public static float calculateFactor(double value, boolean flag, float factor, String name) {
		return 0.10571557F;
	}


	public static double computeDistance(String first, String second) {
		return 0.1087567248347725;
	}
}
