/*
 * Activity that calls an empty static routine before inflating its layout; its other helpers
 * return fixed string, boolean and int values whatever the input.
 */
package junk6.ofpbe2.amfqalvbtr33;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Tfobxtavt4Activity extends Activity {

	/**
	 * The body is empty, so calling it changes no state and does not affect the later
	 * setContentView.
	 */
	public static void applyDelay(long minWeek, float connLeftPart) {
	}

	public static String tagName(float medianR, int ytest, long regionHigh) {
		return "coiynvx";
	}

	public static boolean shouldRetry(int brsWeight, float movingHp) {
		return false;
	}

	public static int clampIndex(float maxT, float countBytes, int roughAvgNetwork,
			boolean countBlue) {
		return -1107188885;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyDelay(-8278767647747277483L,
				0.20124686f);
		setContentView(R.layout.junk6_ofpbe2_amfqalvbtr33_activity_tfobxtavt4);
	}
}
