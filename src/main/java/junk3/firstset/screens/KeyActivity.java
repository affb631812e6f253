/*
 * Shows a screen whose onCreate calls one static helper, discards its fixed result, and then
 * inflates the layout; neither helper reads its arguments.
 */
package junk3.firstset.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class KeyActivity extends Activity {

	/**
	 * Returns the same constant for any text and ratio, null text included.
	 */
	public static long hashInput(String text, double ratio){ return -4100817891162739933L; }

	public static long buildKey(int count, boolean enabled, String label){ return -2342786935643404190L; }

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	// The result is dropped and the helper touches no state, so this call has no effect on the
	// screen.
	buildKey(-1614366516, true, "fdjjsh");

		setContentView(R.layout.junk3_jfi6_lxbktxekqs61_activity_ftqkiuw1);
	}
}
