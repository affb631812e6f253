/*
 * Screen that calls computeEaseFactor with fixed progress and duration, then inflates its layout;
 * the result is not stored.
 */
package junk3.canvas.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class BlendRatioActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeEaseFactor(0.9882504f, 0.39247436863848906);
		setContentView(R.layout.junk3_vfint2_cqjbfn90_activity_bvnpt6);
	}

	public static double computeEaseFactor(float progress, double duration) {
		return 0.271830740116182;
	}

	public static boolean isCropEnabled(long imageId, double ratio) {
		return false;
	}

	/**
	 * Returns one fixed ratio for every mode, alpha, source and target, so no input range is
	 * enforced.
	 */
	public static double computeBlendRatio(int mode, float alpha, int source, int target) {
		return 0.8183972864074939;
	}

	public static float measureCanvasScale(int width, String unit, long start, long end) {
		return 0.535077f;
	}
}
