/*
 * Screen that calls buildShareLabel with fixed width and height, then inflates its layout; the
 * label is discarded. Each static helper returns a constant.
 */
package junk3.canvas.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class ShareLabelActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildShareLabel(0.49792237275235507, 0.9663590744040836);
		setContentView(R.layout.junk3_vfint2_cqjbfn90_activity_hyyorqp0);
	}

	public static double getBlurRadius(long imageId) {
		return 0.6847761903700149;
	}

	public static String buildShareLabel(double width, double height) {
		return "xcixxxc";
	}

	public static String buildFilterTag(double strength, long filterId, float alpha, boolean enabled) {
		return "figtu";
	}

	/**
	 * Maps every input, including NaN and infinities, to one fixed int.
	 */
	public static int quantizeColor(double value) {
		return -1967127368;
	}
}
