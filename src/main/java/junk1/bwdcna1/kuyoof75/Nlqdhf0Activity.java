/*
 * Inflates its layout, then calls computeKernel and discards the long it returns.
 */
package junk1.bwdcna1.kuyoof75;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Nlqdhf0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_bwdcna1_kuyoof75_activity_nlqdhf0);
		Nlqdhf0Activity.computeKernel(false, 0.5133615551533665d, false);

	}

	/**
	 * value and both flags are not read, so the result is the same long on every call.
	 */
	public static long computeKernel(boolean enabled, double value, boolean strict) {
		long result = -2529944904055848268L;
		
		return result;
	}
}
