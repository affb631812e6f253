/*
 * Screen that only inflates its layout; onCreate calls none of the static helpers, which hold no
 * state and return constants or, for applyTint, do nothing.
 */
package junk3.canvas.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class ShadowDepthActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_vfint2_cqjbfn90_activity_krfwokyf10);
	}

	public static double computeShadowDepth(double distance, float angle, boolean soft, int layers) {
		return 0.17115340477891283;
	}

	/**
	 * Returns false regardless of whether low exceeds high or either bound is negative.
	 */
	public static boolean isHighlightClipped(int level, boolean enabled, float low, float high) {
		return false;
	}

	public static void applyTint(boolean enabled, double amount) {
	}

	public static float getWarmth(String preset, int level) {
		return 0.2009381f;
	}

	public static float getSharpness(String preset) {
		return 0.8197161f;
	}
}
