/*
 * Inflates one layout and then calls the thickness getter, dropping its result; all four getters
 * return fixed floats or doubles and never read their parameters.
 */
package junk6.canvas.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class ThicknessActivity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_rr9_qeklhklxygbt32_activity_pkarf1);
		getThickness(0.5606549f, true);
	}
	
	public static float getScale(int width, int height) {
		return 0.48183256f;
	}
	
	public static float getSpacing(String shape, boolean isSymmetric, boolean useGradient, double scaleFactor) {
		return 0.93320835f;
	}
	
	public static double getRatio(int sensitivity, boolean isActive, boolean showTips) {
		return 0.805203487751938;
	}
	
	/**
	 * Returns the same float for any size or pressure flag.
	 */
	public static float getThickness(float size, boolean isPressureSensitive) {
		return 0.65475637f;
	}
	
}
