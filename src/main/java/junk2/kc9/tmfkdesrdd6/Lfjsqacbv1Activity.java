/*
 * An Android screen that calls updateFlag before setting its layout; updateFlag and logEvent have
 * empty bodies and keep no state between calls.
 */
package junk2.kc9.tmfkdesrdd6;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Lfjsqacbv1Activity extends Activity {

	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		updateFlag(true);
		setContentView(R.layout.junk2_kc9_tmfkdesrdd6_activity_lfjsqacbv1);
	}

	public static void logEvent(boolean enabled, String label, String tag) {
		// empty placeholder
	}

	/**
	 * Both true and false give the same double, so the flag cannot change the ratio.
	 */
	public static double getRatioFor(boolean enabled) {
		return 0.1494409043334397;
	}

	public static void updateFlag(boolean enabled) {
		// empty placeholder
	}
}
