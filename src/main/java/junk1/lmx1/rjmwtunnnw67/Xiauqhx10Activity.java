/*
 * Activity whose onCreate only sets its layout. Its three zoom helpers return constants and are
 * not called here.
 */
package junk1.lmx1.rjmwtunnnw67;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Xiauqhx10Activity extends Activity {
	public static String zoomLabel(double zoom) {
		return "lrrfkyto";
	}
	/**
	 * Returns false for every zoom and factor, including zero or negative values.
	 */
	public static boolean isZoomLocked(double zoom, float factor) {
		return false;
	}
	public static long zoomSteps(boolean flag) {
		return 4720386107555364536L;
	}
	
	
    @Override
	public void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk1_lmx1_rjmwtunnnw67_activity_xiauqhx10);
	}
}
