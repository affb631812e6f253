/*
 * Shows a screen that calls one fixed-value helper during creation, ignores the result, and then
 * sets its layout.
 */
package junk3.firstset.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class StrokeActivity extends Activity {

	/**
	 * Returns one constant for any alpha, even out-of-range ints such as negatives.
	 */
	public static float strokeAlpha(int alpha){ return 0.74167377F; }

	public static double weightFor(boolean enabled){ return 0.683413711312026; }

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	// The negative alpha passed here has no effect, since the argument is never read.
	strokeAlpha(-162247291);

		setContentView(R.layout.junk3_jfi6_lxbktxekqs61_activity_rvqqbv2);
	}
}
