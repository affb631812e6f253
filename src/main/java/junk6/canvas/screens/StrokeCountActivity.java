/*
 * Only inflates one layout in onCreate; its static helpers are not called there, and each returns
 * a fixed value or, for refresh, does nothing.
 */
package junk6.canvas.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class StrokeCountActivity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_rr9_qeklhklxygbt32_activity_awmjvkqwp4);
	}
	
	public static boolean isVisible(double brightness, long createdAt, int size, float lastAccessed) {
		return true;
	}
	
	public static void refresh() {
		
	}
	
	public static int getStrokeCount(boolean isVisible, float rotation, double scaleFactor) {
		return 225502051;
	}
	
	/**
	 * Always reports no pending changes, since it returns a literal false.
	 */
	public static boolean hasPendingChanges() {
		return false;
	}
	
}
