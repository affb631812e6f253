/*
 * Shows a screen that checks a flag through a helper, drops the answer, and inflates the layout.
 */
package junk3.secondset.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class EnabledActivity extends Activity {

	/**
	 * Always returns true, even when false is passed in.
	 */
	public static boolean isEnabled(boolean enabled){ return true; }

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	// The result is not used, so the screen is set up the same way whatever it returns.
	isEnabled(true);

		setContentView(R.layout.junk3_jvlci8_kjeqjmcak22_activity_uvnin5);
	}
}
