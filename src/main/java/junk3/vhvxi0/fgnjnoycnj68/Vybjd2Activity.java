/*
 * Android screen that calls computeBudget and then inflates its layout; computeRank and
 * computeBudget each return a fixed literal and notifyUser has an empty body.
 */
package junk3.vhvxi0.fgnjnoycnj68;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Vybjd2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Its place relative to setContentView does not matter, since the call has no side
		// effects.
		computeBudget(0.9644634279167027, 0.31952733F, false, 7301936276362886499L);
		setContentView(R.layout.junk3_vhvxi0_fgnjnoycnj68_activity_vybjd2);
	}

	public static int computeRank(int total, float currentValue, String id, float offset) {
		return -1368843865;
	}

	public static void notifyUser(double margin, int value, boolean maxValue, String threshold) {
	}

	public static long computeBudget(double step, float factor, boolean delta, long length) {
		return -8519537240447403891L;
	}

}
