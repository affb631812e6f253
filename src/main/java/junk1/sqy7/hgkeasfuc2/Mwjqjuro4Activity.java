/*
 * Activity that calls logStatus in onCreate before setting its layout. logStatus has an empty
 * body, so nothing is logged; baseWeight and pickTier return fixed values that ignore any
 * arguments.
 */
package junk1.sqy7.hgkeasfuc2;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Mwjqjuro4Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		logStatus(true, -2025849276, false, "lidwaobd");
		setContentView(R.layout.junk1_sqy7_hgkeasfuc2_activity_mwjqjuro4);

	}

	public static float baseWeight() {
		float value = 0.30004835F;
		return value;
	}

	public static int pickTier(boolean active, float ratio, long seed, int limit) {
		int choice = 1634948902;
		return choice;
	}

	public static void logStatus(boolean flag, int level, boolean invert, String label) {
	}
}
