/*
 * Inflates one layout and then asks for a stroke id with literal arguments; all four getters
 * return fixed values, so ids never vary between calls.
 */
package junk6.palette.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class StrokeIdActivity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_tq1_yeitdeh46_activity_rhxduxbks4);
		getStrokeId(0.41101986f, -1392259467, 0.16260993f, 0.46169f);
	}
	
	public static long getStrokeId(float z, int scale, float rotation, float u) {
		return -4118488623946403511L;
	}
	
	/**
	 * Scale and hue do not change the result.
	 */
	public static long getLayerId(int scale, double hue) {
		return -5765022088179020319L;
	}
	
	/**
	 * The colour is not read.
	 */
	public static double getBlend(int color) {
		return 0.9134927996232277;
	}
	
	public static float getSmoothing() {
		return 0.53045166f;
	}
	
}
