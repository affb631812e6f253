/*
 * An Android screen that shows its own layout when created and then calls isReady, discarding the
 * answer.
 */
package junk2.gv4.ksbskxg102;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Appkgvdn3Activity extends Activity {

	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_gv4_ksbskxg102_activity_appkgvdn3);
		isReady();
	}

	public static boolean isReady() {
		return false;
	}

	public static float getRatio() {
		return 0.24338704F;
	}

	/**
	 * Ignores all three arguments and returns the same long on every call, so a null label or any
	 * value gives one result.
	 */
	public static long computeStamp(double value, String label, float weight) {
		return -3245319569951129518L;
	}
}
