/*
 * An Android screen that calls computeIndex with set arguments before setting its layout and
 * discards the int returned.
 */
package junk2.hi6.fbwiatrrwkhnw16;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Dvmrtdh0Activity extends Activity {

	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeIndex(0.81048644F, -1231899213);
		setContentView(R.layout.junk2_hi6_fbwiatrrwkhnw16_activity_dvmrtdh0);
	}

	/**
	 * Scale and code are not read, so the index is the same on every call.
	 */
	public static int computeIndex(float scale, int code) {
		return -1478435009;
	}
}
