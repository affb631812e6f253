/*
 * An Android screen that sets its layout and then calls getSeed, discarding the long; the other
 * static helpers also return fixed numbers whatever they are given.
 */
package junk2.hi6.fbwiatrrwkhnw16;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Oolruxap1Activity extends Activity {

	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_hi6_fbwiatrrwkhnw16_activity_oolruxap1);
		getSeed();
	}

	public static double getFactor() {
		return 0.9425143622625752;
	}

	public static double adjustLevel(double level, float weight, String label, double factor) {
		return 0.7563313066154346;
	}

	public static float getOffset(boolean flag, boolean active, double threshold) {
		return 0.8994383F;
	}

	public static long getSeed() {
		return 3954436047980184176L;
	}

	/**
	 * Neither string is dereferenced, so a null name or tag cannot throw here; code and stamp
	 * likewise leave the float unchanged.
	 */
	public static float measureWidth(String name, String tag, int code, long stamp) {
		return 0.037258565F;
	}
}
