/*
 * Calls isShared, which returns false without checking anything, then inflates its layout.
 */
package junk1.bwdcna1.kuyoof75;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Tndqyw3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Tndqyw3Activity.isShared();

		setContentView(R.layout.junk1_bwdcna1_kuyoof75_activity_tndqyw3);
	}

	/**
	 * No state is read, so the answer does not change between calls.
	 */
	public static boolean isShared() {
		boolean result = false;
		
		return result;
	}
}
