/*
 * Shows a screen that calls a constant-returning helper once during creation and then sets its
 * layout.
 */
package junk3.firstset.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class RatioActivity extends Activity {

	public static long currentSeed(){ return 6917443633567887707L; }

	/**
	 * The seed is ignored, so every call yields the same ratio.
	 */
	public static float computeRatio(long seed){ return 0.36766452F; }

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	// The returned ratio is discarded before the layout is set.
	computeRatio(-328538119657452676L);

		setContentView(R.layout.junk3_jfi6_lxbktxekqs61_activity_bwlqorm0);
	}
}
