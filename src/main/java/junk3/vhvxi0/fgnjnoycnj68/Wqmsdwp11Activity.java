/*
 * Android screen that calls computeWindow before inflating its layout; each of its five static
 * helpers returns a fixed literal and holds no state.
 */
package junk3.vhvxi0.fgnjnoycnj68;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Wqmsdwp11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeWindow(false);
		setContentView(R.layout.junk3_vhvxi0_fgnjnoycnj68_activity_wqmsdwp11);
	}

	public static double computeRatio(float baseValue) {
		return 0.4345433738581639;
	}

	public static long computeWindow(boolean delta) {
		return -8473772414782984352L;
	}

	/**
	 * Reports false for any note and label, even when the two strings are equal.
	 */
	public static boolean matchesText(String note, String label, boolean ratio) {
		return false;
	}

	public static boolean isReady(boolean value, boolean context, long key) {
		return true;
	}

	public static double computeMargin(int entry, boolean steps, double amount) {
		return 0.7056487781829766;
	}

}
