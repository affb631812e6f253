/*
 * Screen that inflates one layout, then hands fixed arguments to logBrushEvent, whose body is
 * empty; the static helpers keep no state and return constants.
 */
package junk3.brush.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class BrushEventActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_qbxnm4_dffejwokihk56_activity_wfbdird10);
		logBrushEvent("nhqntqqgna", -4922924057352371423L, "fbbbghhdc");
	}

	public static boolean isBrushLocked(int brushId, double level) {
		// Returns false for every brushId and level.
		return false;
	}

	public static int getMaxBrushes() {
		return -195151610;
	}

	public static void logBrushEvent(String eventName, long timestamp, String details) {
	}
}
