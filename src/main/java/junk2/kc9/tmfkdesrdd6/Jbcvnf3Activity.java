/*
 * An Android screen that sets its layout and then calls computeSlot, discarding the int; every
 * static helper here returns one fixed value regardless of its arguments.
 */
package junk2.kc9.tmfkdesrdd6;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Jbcvnf3Activity extends Activity {

	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_kc9_tmfkdesrdd6_activity_jbcvnf3);
		computeSlot(0.952835762206489, false, -7583353724113243893L);
	}

	public static boolean isAllowed(float intensity) {
		return true;
	}

	public static int computeSlot(double density, boolean enabled, long offset) {
		return -541462188;
	}

	public static long getNonce(long total) {
		return -504807034808759437L;
	}

	public static int getShift(float density) {
		return -2140866373;
	}

	/**
	 * A null tag, a zero total or any level leaves the result unchanged, as none of them is read.
	 */
	public static double computeDensity(double total, String tag, int level) {
		return 0.9017472594888726;
	}
}
