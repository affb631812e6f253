/*
 * Shows a screen that reads a constant gamma level during creation, discards it, and then sets its
 * layout.
 */
package junk3.secondset.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class GammaActivity extends Activity {

	public static double gammaLevel(){ return 0.06371545267157896; }

	/**
	 * Ignores all four arguments and returns a negative constant, so the result is not a real
	 * count.
	 */
	public static int pixelCount(long first, long second, double ratio, int count){ return -453157387; }

	/**
	 * A null label is harmless because neither parameter is read.
	 */
	public static String tagName(String label, int index){ return "cgqggyiwaq"; }

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	// The gamma value is dropped, so this call leaves the screen unchanged.
	gammaLevel();

		setContentView(R.layout.junk3_jvlci8_kjeqjmcak22_activity_cjuushi0);
	}
}
