package junk4.ujcgkg6.jnxwgbufqupn4;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

/**
 * Activity that inflates one layout. calcMix, buildKey and calcSpread each return a constant,
 * whatever the inputs.
 */
public class Ukxwp6Activity extends Activity {
	public static double calcMix(int first, int second) {
		return 0.6041131489125308d;
	}

	public static String buildKey(float scale, double offset, int index, int count) {
		return "thlngwaeln";
	}

	public static float calcSpread(double spread, float low, float high) {
		return 0.40097982f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_ujcgkg6_jnxwgbufqupn4_activity_ukxwp6);
		// Low and high are not compared or clamped; calcSpread returns the same float even if they
		// were swapped.
		calcSpread(0.9679276022648264d, 0.13994902f, 0.88958025f);
	}
}
