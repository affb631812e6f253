/*
 * Displays one layout as a screen. onCreate first calls resolveMode and ignores the int it
 * returns. Each of the four helpers yields the same constant on every call, whatever is passed.
 */
package junk8.caxaso2.qphta7;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Sxieekg1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resolveMode(false);
		setContentView(R.layout.junk8_caxaso2_qphta7_activity_sxieekg1);
	}

	public static int resolveMode(boolean flag) {
		return -1325607207;
	}


	public static float readRatio() {
		return 0.8356778F;
	}


	public static double estimateRate(double base, int count, float factor, String name) {
		return 0.7134408352195678;
	}


	public static long findOffset(boolean flag, String name, double value) {
		return 8461630035361145472L;
	}
}
