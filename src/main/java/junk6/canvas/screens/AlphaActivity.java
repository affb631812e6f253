/*
 * Shows one layout-backed screen; onCreate calls a helper before inflating the layout, and each
 * static helper returns a fixed constant or does nothing regardless of its arguments.
 */
package junk6.canvas.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class AlphaActivity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getAlpha(0.6567543f, "jnpsawfcdu", -2136456020, "mjaon");
		setContentView(R.layout.junk6_rr9_qeklhklxygbt32_activity_ubfkaexyb8);
	}
	
	/**
	 * Ignores all four parameters and returns the same double on every call.
	 */
	public static double getAlpha(float brushSize, String brushType, int maxWidth, String seed) {
		return 0.2450754750868156;
	}
	
	public static void showMessage(String message) {
		
	}
	
	public static void logEvent(String URL, String action, String parameters) {
		
	}
	
	public static long getLastModified() {
		return -6255076450418421456L;
	}
	
}
