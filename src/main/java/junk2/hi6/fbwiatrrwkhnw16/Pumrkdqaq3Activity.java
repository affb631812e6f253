/*
 * An Android screen that calls getGain with two flags before setting its layout; each static
 * helper here returns a constant and has no side effects.
 */
package junk2.hi6.fbwiatrrwkhnw16;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Pumrkdqaq3Activity extends Activity {

	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getGain(true, false);
		setContentView(R.layout.junk2_hi6_fbwiatrrwkhnw16_activity_pumrkdqaq3);
	}

	/**
	 * All three flags and the density are ignored, so the hash is identical for every input.
	 */
	public static long computeHash(boolean active, boolean flag, boolean enabled, float density) {
		return 8420003070075463172L;
	}

	public static float getGain(boolean active, boolean flag) {
		return 0.39875156F;
	}

	public static float getAlpha(long stamp) {
		return 0.116598666F;
	}

	public static long getDelay() {
		return -7067980494649028171L;
	}
}
