/*
 * Activity whose onCreate only inflates its layout; its two static helpers are not called here and
 * return a fixed double and false.
 */
package junk6.ptrdcd3.ttcmgsxnmgkdgp5;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Qtkxvp5Activity extends Activity {

	public static double computeDrift(double packageX, long spsMaxX, boolean rawLimit) {
		return 0.21338547377879824;
	}

	/**
	 * Returns false for every input, including a null string.
	 */
	public static boolean checkLimit(String wlBase, double bigBasicKey,
			boolean womanBaseAvg) {
		return false;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_ptrdcd3_ttcmgsxnmgkdgp5_activity_qtkxvp5);
	}
}
