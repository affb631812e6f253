/*
 * Activity that computes a constant timeout before inflating its layout; it also has three other
 * static helpers that ignore their inputs and return literals.
 */
package junk6.ofpbe2.amfqalvbtr33;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Nlakhkngv5Activity extends Activity {

	/**
	 * The result is the same negative long whatever calTime or useVolume hold.
	 */
	public static long timeoutMillis(long calTime, boolean useVolume) {
		return -6954363365075376401L;
	}

	public static double ratioValue(int adjSqrVelocity, double ramWidth) {
		return 0.8078541895953951;
	}

	public static float baseAlpha() {
		return 0.13432205f;
	}

	public static float gainLevel(float flashlight, boolean lightWidth,
			double weightAltitude) {
		return 0.18209678f;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This call runs before setContentView and only returns a literal, so it creates no views
		// and changes no state.
		long baseTimeout = timeoutMillis(1801640736926563051L,
				false);
		setContentView(R.layout.junk6_ofpbe2_amfqalvbtr33_activity_nlakhkngv5);
	}
}
