/*
 * Android screen that inflates its layout and then calls computeChecksum, which returns one fixed
 * int for any arguments.
 */
package junk3.vhvxi0.fgnjnoycnj68;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Pvvhrq0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_vhvxi0_fgnjnoycnj68_activity_pvvhrq0);
		// Runs after setContentView; the call changes no state.
		computeChecksum(57236101, false, 0.028399229F, 0.1592576047324361);
	}

	public static int computeChecksum(int level, boolean value, float input, double note) {
		return 153045663;
	}

}
