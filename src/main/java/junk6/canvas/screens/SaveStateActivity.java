/*
 * Calls an opacity getter and then inflates one layout; every helper ignores its arguments,
 * returning a constant or, for the save method, doing nothing.
 */
package junk6.canvas.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class SaveStateActivity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getOpacityLevel(false, false);
		setContentView(R.layout.junk6_rr9_qeklhklxygbt32_activity_sfxuwvjtq2);
	}
	
	public static double getOpacityLevel(boolean override, boolean strict) {
		return 0.010700784769437921;
	}
	
	public static long getTimestamp(int seed, boolean isDebug, String salt, String key) {
		return 4004854793602362318L;
	}
	
	/**
	 * Its body is empty, so none of the four values passed in is stored.
	 */
	public static void saveState(long timestamp, long originalSize, double opacity, String name) {
		
	}
	
}
