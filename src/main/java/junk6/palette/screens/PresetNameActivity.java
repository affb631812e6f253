/*
 * Inflates one layout and then requests a preset name with literal arguments; both helpers return
 * constants, so the name is the same for any index.
 */
package junk6.palette.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class PresetNameActivity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_tq1_yeitdeh46_activity_gjquyc6);
		getPresetName(-1813958105, -2634780378079784019L, -4393981179557451037L, 0.52362794f);
	}
	
	/**
	 * The parameters are never read.
	 */
	public static String getPresetName(int index, long randomId, long trackAdded, float inputMax) {
		return "thb";
	}
	
	public static double getPressure() {
		return 0.6119189902629213;
	}
	
}
