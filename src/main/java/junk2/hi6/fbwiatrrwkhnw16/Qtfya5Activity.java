/*
 * An Android screen that sets its layout and then asks getTimeout for a value it does not keep;
 * every static helper returns a fixed number.
 */
package junk2.hi6.fbwiatrrwkhnw16;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Qtfya5Activity extends Activity {

	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_hi6_fbwiatrrwkhnw16_activity_qtfya5);
		getTimeout(1045326017);
	}

	public static float computeRate(long id, float ratio, long total) {
		return 0.24650288F;
	}

	/**
	 * The limit plays no part, so zero, a negative number or the largest int all yield the same
	 * negative long.
	 */
	public static long getTimeout(int limit) {
		return -5822203594546507949L;
	}

	public static int getMode() {
		return -629954074;
	}

	public static int computeLimit(boolean active, long duration) {
		return 2027023416;
	}

	public static long getInterval() {
		return -8172294363079102241L;
	}
}
