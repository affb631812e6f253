/*
 * Shows a screen whose helpers ignore their inputs and return constants or do nothing; onCreate
 * computes mix steps once and discards them before setting the layout.
 */
package junk3.secondset.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class MixActivity extends Activity {

	public static long offsetTicks(long ticks){ return -986745733254664475L; }

	/**
	 * Has an empty body, so nothing is recorded for any text, null included.
	 */
	public static void logEvent(String text){ }

	/**
	 * Any two floats, including NaN, yield the same negative step count.
	 */
	public static int mixSteps(float first, float second){ return -1386820117; }

	/**
	 * Does not clamp; it returns one fixed negative value whatever index is passed.
	 */
	public static int clampIndex(double ratio, boolean enabled, int index){ return -1989243889; }

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	// The step count is dropped, so the inflated layout is unaffected.
	mixSteps(0.80170274F, 0.6914899F);

		setContentView(R.layout.junk3_jvlci8_kjeqjmcak22_activity_juiwn4);
	}
}
