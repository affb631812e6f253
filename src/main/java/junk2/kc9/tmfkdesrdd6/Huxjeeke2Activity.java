/*
 * An Android screen whose onCreate only sets its layout; none of its static helpers are called
 * from it, and each returns a fixed value.
 */
package junk2.kc9.tmfkdesrdd6;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Huxjeeke2Activity extends Activity {

	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_kc9_tmfkdesrdd6_activity_huxjeeke2);
	}

	public static long computeOffset(long id, boolean active, boolean enabled) {
		return 3167720048276125630L;
	}

	public static double getMultiplier(int level, boolean enabled) {
		return 0.9645960453009701;
	}

	/**
	 * The text is never parsed, so null, empty or non-numeric input gives the same int without an
	 * exception.
	 */
	public static int parseIndex(String text) {
		return 1092879354;
	}

	public static boolean isEnabled() {
		return true;
	}
}
