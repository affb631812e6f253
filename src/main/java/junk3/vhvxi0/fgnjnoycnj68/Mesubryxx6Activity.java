/*
 * Android screen whose onCreate calls computeCount before inflating its layout; its five static
 * helpers each return one fixed literal and keep no state.
 */
package junk3.vhvxi0.fgnjnoycnj68;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Mesubryxx6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeCount(true);
		setContentView(R.layout.junk3_vhvxi0_fgnjnoycnj68_activity_mesubryxx6);
	}

	public static long computeDelay(int size, double max) {
		return -1539060441211686837L;
	}

	public static double computeDistance(double input, double steps, float offset) {
		return 0.5907804354583159;
	}

	/**
	 * Always returns the same string, whatever limit, base, ratio and rate are.
	 */
	public static String buildKey(int limit, int base, boolean ratio, int rate) {
		return "udusr";
	}

	public static int computeCount(boolean threshold) {
		return -20760689;
	}

	public static double computeWeight(int rate, String id, long index) {
		return 0.9925829734557808;
	}

}
