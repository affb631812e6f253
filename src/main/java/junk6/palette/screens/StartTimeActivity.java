/*
 * Calls the start-time getter, then inflates one layout; the four helpers return literal values,
 * so start and end times are unrelated to each other or to any input.
 */
package junk6.palette.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class StartTimeActivity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getStartTime();
		setContentView(R.layout.junk6_tq1_yeitdeh46_activity_vlbnrphi2);
	}
	
	public static long getStartTime() {
		return 4346642480703169144L;
	}
	
	/**
	 * Tolerance, file count and size are ignored.
	 */
	public static long getEndTime(float tolerance, int maxFiles, long originalSize) {
		return 1943270576866866177L;
	}
	
	public static float getOffset(long cookieName, double minBound, int end) {
		return 0.098345816f;
	}
	
	public static float getRotation(String salt, int index) {
		return 0.44377333f;
	}
	
}
