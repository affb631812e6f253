/*
 * Android screen that calls computeVersion and then inflates its layout; both helpers return a
 * fixed literal and ignore any arguments.
 */
package junk3.vhvxi0.fgnjnoycnj68;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Wvbbcclx9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeVersion();
		setContentView(R.layout.junk3_vhvxi0_fgnjnoycnj68_activity_wvbbcclx9);
	}

	public static int computeVersion() {
		return 2079612612;
	}

	/**
	 * Same long for every mix of flags and booleans.
	 */
	public static long computeExpiry(long flags, boolean enabled, boolean cursor, boolean seed) {
		return 8189135046320796402L;
	}

}
