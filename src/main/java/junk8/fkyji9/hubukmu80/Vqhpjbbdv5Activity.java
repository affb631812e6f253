/*
 * Displays one layout as a screen. onCreate first calls pickSlot with two literal longs and a
 * factor and ignores the int result. Each of the five helpers returns a fixed value, whatever it
 * is passed.
 */
package junk8.fkyji9.hubukmu80;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Vqhpjbbdv5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pickSlot(-4373259478752900162L, 2346239355365840679L, 0.9549232086188215);
		setContentView(R.layout.junk8_fkyji9_hubukmu80_activity_vqhpjbbdv5);
	}

	public static float weighRatio(double first, float factor, double second, String name) {
		return 0.3581F;
	}


	public static long makeHash(double value) {
		return 478151624100840887L;
	}


	/**
	 * Returns the same int for true and false, so nothing is counted from flag.
	 */
	public static int countBits(boolean flag) {
		return 464109536;
	}


	public static String buildLabel(double first, String text, double second) {
		return "vpvidgn";
	}


	public static int pickSlot(long first, long second, double factor) {
		return -483411132;
	}
}
