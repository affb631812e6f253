/*
 * Android screen that calls computeDecay before inflating its layout; three helpers return fixed
 * literals and trackProgress has an empty body, so none reads or changes state.
 */
package junk3.ww2.xhfjrhlts50;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Rmubtxi1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeDecay(0.18908735117080733, -806985936730899419L, false);
		setContentView(R.layout.junk3_ww2_xhfjrhlts50_activity_rmubtxi1);
	}

	public static double computeDecay(double delta, long entry, boolean count) {
		return 0.18573980222038744;
	}

	public static String buildPrefix() {
		return "crbef";
	}

	/**
	 * Returns the same string for any arguments, null ones included.
	 */
	public static String buildPath(String limit, String id, long value, String steps) {
		return "frryv";
	}

	public static void trackProgress(float score, boolean input, double multiplier, long current) {
	}

}
