/*
 * An Android screen that calls isVisible before setting its layout; the class's static helpers
 * read none of their parameters and return fixed values, while applyOffset does nothing.
 */
package junk2.gv4.ksbskxg102;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Kwwiqvi5Activity extends Activity {

	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isVisible(0.17625362F);
		setContentView(R.layout.junk2_gv4_ksbskxg102_activity_kwwiqvi5);
	}

	public static boolean isVisible(float weight) {
		return true;
	}

	public static float getOpacity() {
		return 0.4056167F;
	}

	/**
	 * Returns true for every combination of flag, ratio, count and seed, including zero or
	 * negative values.
	 */
	public static boolean checkState(boolean flag, float ratio, int count, long seed) {
		return true;
	}

	public static double measureValue(long duration, String tag, boolean flag) {
		return 0.7262387981604426;
	}

	public static void applyOffset(boolean active, int limit, float density) {
	}
}
