/*
 * Shows a screen whose helpers return constants without reading their parameters; onCreate calls
 * the weight helper once and then sets the layout.
 */
package junk3.secondset.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class BlendActivity extends Activity {

	/**
	 * Ignores seed, count and stamp, so the weight is identical for every call.
	 */
	public static double blendWeight(long seed, int count, long stamp){ return 0.19127978378250232; }

	public static double contrastLevel(){ return 0.22839488995312685; }

	public static int paletteSize(){ return 269253339; }

	/**
	 * The index and flag are unused, so the sample time never varies.
	 */
	public static long sampleTime(int index, boolean enabled){ return 1385128793820204570L; }

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	// The weight is discarded, so the layout is set the same way however this call behaves.
	blendWeight(-162727381719756081L, -1160177172, -7623953918638497920L);

		setContentView(R.layout.junk3_jvlci8_kjeqjmcak22_activity_eyawxqsbm11);
	}
}
