/*
 * Calls computeRoughness before inflating its layout and discards its float. Its four static
 * helpers share no state: each compute method returns a literal and applyNoise has an empty body.
 */
package junk1.bwdcna1.kuyoof75;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Nrchm8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Nrchm8Activity.computeRoughness(true, 0.23508376f, 1722088301894325969L);

		setContentView(R.layout.junk1_bwdcna1_kuyoof75_activity_nrchm8);
	}

	public static void applyNoise(boolean enabled, long time) {
		
	}

	/**
	 * A zero or negative count yields the same length as any other, since neither count nor
	 * enabled is used.
	 */
	public static long computeLength(boolean enabled, int count) {
		long result = 1012196269050883920L;
		
		return result;
	}

	public static float computeDensity(String text, String otherText, float factor, double value) {
		float result = 0.31186712f;
		
		return result;
	}

	public static float computeRoughness(boolean enabled, float factor, long time) {
		float result = 0.28222436f;
		
		return result;
	}
}
