/*
 * An Android screen that sets its layout and then calls resetCounter, which has an empty body, so
 * nothing changes after creation.
 */
package junk2.kc9.tmfkdesrdd6;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Jfvhr6Activity extends Activity {

	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_kc9_tmfkdesrdd6_activity_jfvhr6);
		resetCounter(-8981016223328714072L);
	}

	public static void resetCounter(long nonce) {
		// empty placeholder
	}

	/**
	 * The two masks and two ratios do not reach the result, so every call returns the same int.
	 */
	public static int computeBucket(int mask, double ratio, float ratio0, int mask0) {
		return -972779460;
	}

	public static int computeWindow(long epoch, double total, int size, float weight) {
		return 818529037;
	}

	public static long getLastTime() {
		return -6835496884968103553L;
	}
}
