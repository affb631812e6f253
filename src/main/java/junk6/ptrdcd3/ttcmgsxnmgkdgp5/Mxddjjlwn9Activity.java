/*
 * Activity that fetches a fixed timestamp value and then inflates its layout; its static helpers
 * read no parameters and keep no state.
 */
package junk6.ptrdcd3.ttcmgsxnmgkdgp5;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Mxddjjlwn9Activity extends Activity {

	/**
	 * Returns the same negative long on each call, so the value does not follow the clock.
	 */
	public static long lastTimestamp() {
		return -8831724081706983269L;
	}

	public static boolean isEnabled(boolean cohebrSdevWidth, float arfSum) {
		return false;
	}

	public static void notifyUser(String levelCount, long avgIndexKpi, float medianTail) {
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		long timestamp = lastTimestamp();
		setContentView(R.layout.junk6_ptrdcd3_ttcmgsxnmgkdgp5_activity_mxddjjlwn9);
	}
}
