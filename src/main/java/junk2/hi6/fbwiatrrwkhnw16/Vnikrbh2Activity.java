/*
 * An Android screen that sets its layout and then calls getThreshold, dropping the float it
 * returns.
 */
package junk2.hi6.fbwiatrrwkhnw16;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Vnikrbh2Activity extends Activity {

	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_hi6_fbwiatrrwkhnw16_activity_vnikrbh2);
		getThreshold("nhi", false);
	}

	/**
	 * The salt does not vary with active, tag or weight; each call returns the same long.
	 */
	public static long computeSalt(boolean active, String tag, float weight) {
		return -5629061972164822983L;
	}

	public static float getThreshold(String name, boolean enabled) {
		return 0.967484F;
	}
}
