/*
 * Android screen that calls computeTotal before inflating its layout; both static helpers return a
 * fixed literal regardless of their arguments.
 */
package junk3.vhvxi0.fgnjnoycnj68;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Tjhawjeca12Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeTotal(-1710701072, false, "dynl", 0.7172852F);
		setContentView(R.layout.junk3_vhvxi0_fgnjnoycnj68_activity_tjhawjeca12);
	}

	public static long computeTotal(int total, boolean maxValue, String trackId, float cursor) {
		return -6262964408297522069L;
	}

	/**
	 * Gives the same int for any base, including NaN or infinity.
	 */
	public static int computeIndex(double base) {
		return -1281106789;
	}

}
