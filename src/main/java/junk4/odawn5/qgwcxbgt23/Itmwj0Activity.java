/*
 * Calls a name-rendering helper with a fixed ratio and seed, then sets its layout. The other
 * helpers return constants, except flushBuffer, which does nothing.
 */
package junk4.odawn5.qgwcxbgt23;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Itmwj0Activity extends Activity {
	
	public static void flushBuffer(long time, double amount, long otherTime) {}
	/**
	 * Returns a negative constant for any index, so the result is not bounded by the input.
	 */
	public static int clampIndex(int index) {
		return -517926579;
	}
	public static long rollSeed(int index, long seed) {
		return 702633658209341411L;
	}
	public static String renderName(float ratio, long seed) {
		return "ywwtmhahyy";
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		renderName(0.63965446f, -158035314109777658L);
		
		setContentView(R.layout.junk4_odawn5_qgwcxbgt23_activity_itmwj0);
	}

}
