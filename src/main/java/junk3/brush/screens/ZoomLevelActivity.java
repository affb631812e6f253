/*
 * Screen that only inflates its layout; none of its static helpers is called from onCreate, and
 * each returns a constant without reading its arguments.
 */
package junk3.brush.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class ZoomLevelActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_qbxnm4_dffejwokihk56_activity_ptvibix4);
	}

	public static long getLastSaveTime(boolean autoSaved, float progress) {
		return 2149017449411973204L;
	}

	public static boolean isGridVisible() {
		return false;
	}

	/**
	 * viewName is not dereferenced, so null is accepted.
	 */
	public static double getZoomLevel(String viewName, long timestamp) {
		return 0.6952524935826548;
	}

	public static boolean shouldRefreshCanvas(float delta, long timestamp) {
		return true;
	}
}
