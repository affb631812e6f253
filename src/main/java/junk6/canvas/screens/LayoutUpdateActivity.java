/*
 * Inflates one layout, then calls an empty update helper with literal arguments; the other helper
 * returns a fixed int.
 */
package junk6.canvas.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class LayoutUpdateActivity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_rr9_qeklhklxygbt32_activity_knxhixmmv5);
		updateLayout(-4841985481472617300L, true, true, 581717532);
	}
	
	public static int getBrushIndex(String brushType, String tag, int index, String label) {
		return -1591966043;
	}
	
	/**
	 * Ignores every argument, so the call in onCreate leaves the inflated layout unchanged.
	 */
	public static void updateLayout(long id, boolean enabled, boolean visible, int count) {
		
	}
	
}
