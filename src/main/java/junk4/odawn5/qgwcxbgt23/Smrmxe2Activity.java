/*
 * Sets its layout first, then calls a value adjustment helper with a fixed float. Each helper
 * ignores its inputs: checkRange reports true for any amount and ratio, and countSlots returns a
 * negative count.
 */
package junk4.odawn5.qgwcxbgt23;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Smrmxe2Activity extends Activity {
	
	public static int countSlots(long time) {
		return -1791014659;
	}
	/**
	 * For 0.71702445f, as passed in onCreate, or for any other value, the result is the same
	 * literal.
	 */
	public static float adjustedValue(float value) {
		return 0.3490621f;
	}
	public static float ratioFor(double amount, long time) {
		return 0.47563273f;
	}
	public static boolean checkRange(double amount, float ratio) {
		return true;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_odawn5_qgwcxbgt23_activity_smrmxe2);
		adjustedValue(0.71702445f);
	}

}
