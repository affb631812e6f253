/*
 * Android screen whose onCreate only inflates its layout; its four static helpers each return a
 * fixed literal regardless of arguments.
 */
package junk3.vhvxi0.fgnjnoycnj68;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Lpqhkfql4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_vhvxi0_fgnjnoycnj68_activity_lpqhkfql4);
	}

	public static float computeScale() {
		return 0.27830476F;
	}

	/**
	 * Yields false for every combination of value, id and limit.
	 */
	public static boolean checkAccess(int value, long id, boolean limit) {
		return false;
	}

	public static long computeHash() {
		return -7418925001462981374L;
	}

	public static boolean isFeatureOn() {
		return true;
	}

}
