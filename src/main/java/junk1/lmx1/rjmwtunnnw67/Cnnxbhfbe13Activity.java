/*
 * Activity that sets its layout in onCreate. Each static helper either returns a constant without
 * reading its arguments or has an empty body, so the helpers share no state and need no call
 * order.
 */
package junk1.lmx1.rjmwtunnnw67;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Cnnxbhfbe13Activity extends Activity {
	/**
	 * Returns -1436720639 for any index and seed; for example, pickIndex(0, 0L) and pickIndex(7,
	 * 99L) give the same value.
	 */
	public static int pickIndex(int index, long seed) {
		return -1436720639;
	}
	public static float mixRatio(String name, double first, double second) {
		return 0.33853835F;
	}
	public static float measureWidth(int width, long value) {
		return 0.86549956F;
	}
	public static void reset() {
	}
	/**
	 * The body is empty, so any offsets, coordinates or flag passed in have no effect.
	 */
	public static void applyOffsets(long offset, int x, boolean enabled, int y) {
	}
	
	
    @Override
	public void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		measureWidth(-1400607039, 8756948789564967627L);
		setContentView(R.layout.junk1_lmx1_rjmwtunnnw67_activity_cnnxbhfbe13);
	}


}
