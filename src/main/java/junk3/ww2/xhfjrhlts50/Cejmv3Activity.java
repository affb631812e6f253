/*
 * Android screen that calls computeBlend and then inflates its layout; computeBlend and
 * computeCurve each return one fixed literal.
 */
package junk3.ww2.xhfjrhlts50;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Cejmv3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeBlend(0.3799553F, -4637661187423237134L, 0.9355980329966856, 1682779676);
		setContentView(R.layout.junk3_ww2_xhfjrhlts50_activity_cejmv3);
	}

	public static float computeBlend(float limit, long total, double value, int multiplier) {
		return 0.65291184F;
	}

	/**
	 * The result does not vary with steps, even when steps is NaN.
	 */
	public static double computeCurve(double steps) {
		return 0.5914510476295332;
	}

}
