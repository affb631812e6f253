/*
 * Calls the jitter getter before inflating one layout; its three helpers return fixed values
 * regardless of the strings, flags and numbers passed.
 */
package junk6.palette.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class JitterActivity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getJitter(0.66870296f, -1014652060);
		setContentView(R.layout.junk6_tq1_yeitdeh46_activity_ugxapodjo9);
	}
	
	public static float getTolerance(String startDate, boolean cacheable) {
		return 0.28601128f;
	}
	
	/**
	 * Brush size and maximum height are ignored, so the same float comes back every time.
	 */
	public static float getJitter(float brushSize, int maxHeight) {
		return 0.92924684f;
	}
	
	public static long getSessionId(String filePath, boolean redirectTo, String password) {
		return -6130846808763488411L;
	}
	
}
