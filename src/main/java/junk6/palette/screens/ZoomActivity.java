/*
 * Inflates one layout, then calls the zoom getter and drops its value; the helpers return fixed
 * values, and clearing the canvas is an empty method that changes nothing.
 */
package junk6.palette.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class ZoomActivity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_tq1_yeitdeh46_activity_wnqvcnr3);
		getZoom(-8706118022031441404L, 0.6228179f, true, false);
	}
	
	public static float getZoom(long position, float size, boolean snapshot, boolean input) {
		return 0.58058155f;
	}
	
	public static void clearCanvas() {
		
	}
	
	public static long getRevision(int intensity, String brushType, float velocity) {
		return 7656275307300347250L;
	}
	
	/**
	 * Returns the same double for any brush type, including null.
	 */
	public static double getBrightness(String brushType) {
		return 0.6146689463344033;
	}
	
}
