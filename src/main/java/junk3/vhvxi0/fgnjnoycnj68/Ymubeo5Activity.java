/*
 * Android screen that calls isAllowed before inflating its layout; recordEvent has an empty body
 * and the other four helpers each return a fixed literal.
 */
package junk3.vhvxi0.fgnjnoycnj68;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Ymubeo5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isAllowed(false, 0.61875564F);
		setContentView(R.layout.junk3_vhvxi0_fgnjnoycnj68_activity_ymubeo5);
	}

	public static void recordEvent(int maxValue, boolean rate, String raw) {
	}

	public static int lookupCode(int entry, String index) {
		return 1625931408;
	}

	public static boolean isAllowed(boolean seed, float count) {
		return true;
	}

	public static int computeScore(float range, double label) {
		return 1136743375;
	}

	/**
	 * Returns true for any input and limit, including null or an empty string.
	 */
	public static boolean hasEntry(String input, int limit) {
		return true;
	}

}
