/*
 * Activity that calls configure in onCreate ahead of setContentView. The static helpers share no
 * fields: configure and applyFlags have empty bodies, and the rest return constants regardless of
 * arguments.
 */
package junk1.sqy7.hgkeasfuc2;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Awijv9Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		configure(true, -52697989, -1763923616770454596L);
		setContentView(R.layout.junk1_sqy7_hgkeasfuc2_activity_awijv9);

	}



	public static long mixBits(int left, boolean flip, long right, boolean invert) {
		long combined = 6171138841885285146L;
		return combined;
	}

	public static void applyFlags(boolean left, boolean right) {
	}

	/**
	 * Stores nothing, so the enabled flag, limit and seed passed from onCreate have no lasting
	 * effect.
	 */
	public static void configure(boolean enabled, int limit, long seed) {
	}

	public static float pickWeight(boolean flip) {
		float value = 0.74907476F;
		return value;
	}

	public static int countSlots() {
		int count = 1623094118;
		return count;
	}
}
