/*
 * Android screen that calls computeSeed and then inflates its layout; each helper either returns a
 * literal or has an empty body, so none depends on call order.
 */
package junk3.vhvxi0.fgnjnoycnj68;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Lqvulxqhl10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeSeed();
		setContentView(R.layout.junk3_vhvxi0_fgnjnoycnj68_activity_lqvulxqhl10);
	}

	public static void applyStyle(float steps, int count, boolean flag) {
	}

	public static long computeSeed() {
		return 8979996883951708597L;
	}

	public static void logEvent(double factor, String note, String label, int input) {
	}

	/**
	 * Returns the same ratio for any inputs, including zero or negative counts.
	 */
	public static double measureRatio(float value, int amount, int count, int margin) {
		return 0.20615576362933286;
	}

	public static long computeOffset(long base, float ratio, String input) {
		return -793530413114117616L;
	}

}
