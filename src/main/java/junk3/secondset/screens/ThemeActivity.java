/*
 * Shows a screen whose helpers return fixed values without reading their parameters; onCreate
 * resolves a theme name it never applies and then sets the layout.
 */
package junk3.secondset.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class ThemeActivity extends Activity {

	/**
	 * Both flags and the count are ignored, giving one constant ratio.
	 */
	public static double smoothRatio(boolean enabled, boolean smooth, int count){ return 0.32135269791361853; }

	/**
	 * A null label and any stamp produce the same threshold.
	 */
	public static double thresholdValue(String label, boolean enabled, long stamp){ return 0.22426790467648006; }

	public static String resolveTheme(boolean enabled, float scale){ return "yejf"; }

	/**
	 * Returns a fixed factor for any scale, including zero or NaN.
	 */
	public static float dampingFactor(float scale){ return 0.45410186F; }

	/**
	 * Neither flag nor index affects the returned mode string.
	 */
	public static String selectMode(boolean enabled, int index){ return "mvls"; }

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	// The resolved theme name is dropped, so the activity keeps its default theme.
	resolveTheme(true, 0.24065357F);

		setContentView(R.layout.junk3_jvlci8_kjeqjmcak22_activity_qrmvmm9);
	}
}
