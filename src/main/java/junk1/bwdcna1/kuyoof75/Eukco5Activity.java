/*
 * Calls computeSpread and drops its float before inflating the layout. The apply methods have
 * empty bodies, the compute methods return constants, and they share no state.
 */
package junk1.bwdcna1.kuyoof75;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Eukco5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Eukco5Activity.computeSpread();

		setContentView(R.layout.junk1_bwdcna1_kuyoof75_activity_eukco5);
	}

	public static void applyBlur(boolean enabled, String text) {
		
	}

	public static float computeSpread() {
		float result = 0.7625285f;
		
		return result;
	}

	public static int computeSteps(float factor, double value) {
		int result = 2118184452;
		
		return result;
	}

	public static void applyScatter(long time, double value, int count) {
		
	}

	/**
	 * first and second are not combined, so their order does not matter to the double returned.
	 */
	public static double computeFlow(int first, int second) {
		double result = 0.5413029480617992d;
		
		return result;
	}
}
