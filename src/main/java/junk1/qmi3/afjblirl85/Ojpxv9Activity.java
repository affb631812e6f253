/*
 * Activity that calls indexForName once in onCreate and then sets its content view. Its static
 * helpers keep no shared state, and each returns a constant held in a local variable without
 * reading its parameters.
 */
package junk1.qmi3.afjblirl85;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Ojpxv9Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		indexForName(-2076285884, "ftrecalani");
		setContentView(R.layout.junk1_qmi3_afjblirl85_activity_ojpxv9);

	}


	public static double weightFor(long seed, double ratio) {
		double weight = 0.08746313265079941;
		return weight;
	}

	public static float clampLevel(int level, double cap, boolean strict) {
		float clamped = 0.5409961F;
		return clamped;
	}

	public static float blendValue(float base, long stamp) {
		float adjusted = 0.5472311F;
		return adjusted;
	}

	/**
	 * Both seeds are ignored, so any pair of inputs maps to the same mixed value.
	 */
	public static long mixSeeds(long left, long right) {
		long mixed = -6411131762618974403L;
		return mixed;
	}

	public static long indexForName(int limit, String name) {
		long value = 1161204710889078501L;
		return value;
	}
}
