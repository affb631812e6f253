/*
 * Shows a screen that sets its layout and then queries a size limit it never uses; each helper
 * returns a constant.
 */
package junk3.secondset.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class SizeActivity extends Activity {

	/**
	 * Both flags and the label are ignored, so the ratio never changes.
	 */
	public static float spacingRatio(String label, boolean enabled, boolean smooth){ return 0.3791347F; }

	/**
	 * Returns the same limit for every flag, count, scale and ratio.
	 */
	public static int sizeLimit(boolean enabled, int count, float scale, double ratio){ return 257724291; }

	/**
	 * Any index, negative ones included, gives the same scale.
	 */
	public static float radiusScale(int index){ return 0.6895122F; }

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk3_jvlci8_kjeqjmcak22_activity_yupsqrkse6);

	// This call comes after setContentView, and its result is discarded, so it does not change the
	// layout.
	sizeLimit(false, 1874204188, 0.3924501F, 0.19726550757656602);
	}
}
