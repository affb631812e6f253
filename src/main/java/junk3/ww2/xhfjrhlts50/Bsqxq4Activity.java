/*
 * Android screen that calls computeFactor before inflating its layout; its three static helpers
 * each return a fixed literal without reading arguments or state.
 */
package junk3.ww2.xhfjrhlts50;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Bsqxq4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeFactor(true, false);
		setContentView(R.layout.junk3_ww2_xhfjrhlts50_activity_bsqxq4);
	}

	public static String buildTitle() {
		return "ejyhe";
	}

	public static float computeGain(int count) {
		return 0.9368198F;
	}

	public static double computeFactor(boolean base, boolean id) {
		return 0.7506706125491205;
	}

}
