/*
 * An Android screen that calls computeRatio before setting its layout; its static helpers each
 * return a fixed number without reading their parameters.
 */
package junk2.hi6.fbwiatrrwkhnw16;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Iqakhd6Activity extends Activity {

	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRatio(0.1604107F, 0.6431027F, -4182063133942540628L);
		setContentView(R.layout.junk2_hi6_fbwiatrrwkhnw16_activity_iqakhd6);
	}

	public static int computeCode(double factor, boolean active, boolean visible) {
		return -255468873;
	}

	/**
	 * Returns the same double for any value, including NaN or infinity, since the argument plays
	 * no part in the result.
	 */
	public static double getWeight(double value) {
		return 0.5949648686415335;
	}

	public static double computeRatio(float level, float scale, long id) {
		return 0.876748137436199;
	}
}
