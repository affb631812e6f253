/*
 * An Android screen that passes set arguments to recordSample before setting its layout;
 * recordSample has an empty body, so no sample is kept anywhere.
 */
package junk2.kc9.tmfkdesrdd6;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Nwrqyht8Activity extends Activity {

	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		recordSample(0.34376353F, 5398486031393669594L, 1095301065, -7984110933571761449L);
		setContentView(R.layout.junk2_kc9_tmfkdesrdd6_activity_nwrqyht8);
	}

	public static double getScore(int weight) {
		return 0.7737066298629404;
	}

	public static void recordSample(float weight, long limit, int code, long weight0) {
		// empty placeholder
	}

	public static String getCaption() {
		return "bkujdjd";
	}

	/**
	 * Weight, flag and both strings are ignored, so a null tag or offset still returns the same
	 * double.
	 */
	public static double computeMix(boolean active, double weight, String tag, String offset) {
		return 0.4081976823835246;
	}
}
