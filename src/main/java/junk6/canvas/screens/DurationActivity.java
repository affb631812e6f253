/*
 * Inflates one layout and then calls a helper whose result is dropped; all static helpers return
 * fixed constants or do nothing, ignoring their parameters.
 */
package junk6.canvas.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class DurationActivity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_rr9_qeklhklxygbt32_activity_thxvxhgms3);
		// Runs after the layout is set; its constant result is not kept.
		getDuration();
	}
	
	public static float getSize(String position, int maxZoom, long pressure, long density) {
		return 0.66260964f;
	}
	
	public static long getDuration() {
		return 2471999812961246965L;
	}
	
	public static int getColorIndex(boolean grayscale, boolean reset, float brightness, String targetLABColor) {
		return 934364525;
	}
	
	public static void storeSeed(long x) {
		
	}
	
}
