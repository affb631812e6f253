/*
 * An Android screen that calls shouldRefresh before setting its layout; the answer is false for
 * every input and is not stored, so the layout is shown either way.
 */
package junk2.hi6.fbwiatrrwkhnw16;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Usvcpnc4Activity extends Activity {

	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		shouldRefresh(true, 0.554567F, -630457451);
		setContentView(R.layout.junk2_hi6_fbwiatrrwkhnw16_activity_usvcpnc4);
	}

	public static long computeBudget(long id, double scale, double factor) {
		return 8857851541081012317L;
	}

	/**
	 * Returns true for every density, budget and tag, a null tag included.
	 */
	public static boolean isEnabledFor(float density, long budget, String tag) {
		return true;
	}

	public static boolean shouldRefresh(boolean active, float density, int code) {
		return false;
	}
}
