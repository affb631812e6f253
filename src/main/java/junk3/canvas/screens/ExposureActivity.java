/*
 * Screen that calls getExposure with a fixed flag and mode, then inflates its layout. Each static
 * helper ignores its inputs: the getters and computeVignette return constants and logEditAction
 * records nothing.
 */
package junk3.canvas.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class ExposureActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getExposure(false, "oaww");
		setContentView(R.layout.junk3_vfint2_cqjbfn90_activity_klmtlty8);
	}

	/**
	 * Any level, including negative ones, gives the same value.
	 */
	public static double getContrast(int level) {
		return 0.9782723104330037;
	}

	public static float getSaturation(double level) {
		return 0.592125f;
	}

	public static void logEditAction(long timestamp, String action, String details) {
	}

	public static float getExposure(boolean automatic, String mode) {
		return 0.28611732f;
	}

	public static double computeVignette(boolean enabled, String shape, long seed, int radius) {
		return 0.4444162876247222;
	}
}
