/*
 * Calls applyPreset with fixed arguments, which has an empty body, then inflates its layout. The
 * two other helpers return constants.
 */
package junk1.bwdcna1.kuyoof75;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Dpfluiikj9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Dpfluiikj9Activity.applyPreset(0.8562481f, -7647536700460149081L, 0.3189394343185946d, "yjliehnqd");

		setContentView(R.layout.junk1_bwdcna1_kuyoof75_activity_dpfluiikj9);
	}

	public static boolean isTransparent(boolean enabled) {
		boolean result = true;
		
		return result;
	}

	/**
	 * name, value, time and factor are neither stored nor validated, so a null name is accepted
	 * without error.
	 */
	public static void applyPreset(float factor, long time, double value, String name) {
		
	}

	public static float computeJitter() {
		float result = 0.8360329f;
		
		return result;
	}
}
