package junk4.wixbau2.meupcndj8;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

/**
 * Activity that inflates one layout. getLimit, getAlpha, getBeta and computeDelta return fixed
 * values, and applyShift has an empty body, so no helper keeps state between calls.
 */
public class Nrvkyev3Activity extends Activity {
	public static void applyShift(float shift, int index, float ratio, double offset) {
	}

	public static int getLimit() {
		return 990692318;
	}

	public static double getAlpha() {
		return 0.2645217586003462d;
	}

	public static double getBeta() {
		return 0.5666224250777708d;
	}

	public static float computeDelta(String label, float scale, String name) {
		return 0.98423237f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// computeDelta returns the same float for any label, scale or name passed here.
		computeDelta("unek", 0.42991108f, "jwwtbkgxt");
		setContentView(R.layout.junk4_wixbau2_meupcndj8_activity_nrvkyev3);
	}
}
