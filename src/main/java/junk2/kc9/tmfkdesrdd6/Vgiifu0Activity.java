/*
 * An Android screen that calls computeFactor with set arguments before setting its layout and
 * drops the result.
 */
package junk2.kc9.tmfkdesrdd6;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Vgiifu0Activity extends Activity {

	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeFactor(7068656182509404485L, -455080102, 3527208395341890162L);
		setContentView(R.layout.junk2_kc9_tmfkdesrdd6_activity_vgiifu0);
	}

	/**
	 * Limit, total and stamp are not read, so the double is the same for every call.
	 */
	public static double computeFactor(long limit, int total, long stamp) {
		return 0.48397416046171515;
	}
}
