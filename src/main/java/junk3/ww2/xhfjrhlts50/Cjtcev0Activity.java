/*
 * Android screen that inflates its layout first and then calls computeFraction; the five static
 * helpers each return a fixed literal and share no state, so call order has no effect.
 */
package junk3.ww2.xhfjrhlts50;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Cjtcev0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_ww2_xhfjrhlts50_activity_cjtcev0);
		computeFraction(0.5449843128344277, 2059225868, "uel");
	}

	public static float computeBias() {
		return 0.09449804F;
	}

	public static float computeFraction(double offset, int base, String margin) {
		return 0.91220963F;
	}

	/**
	 * Returns false for any note, null included, since the argument is never read.
	 */
	public static boolean checkFormat(String note) {
		return false;
	}

	public static double computeAverage(float levelValue, double delta, String offset, long difference) {
		return 0.9617889119653177;
	}

	public static String buildSummary(float score, String index, float position) {
		return "snco";
	}

}
