/*
 * An Android screen that calls computeAverage with set values before setting its layout and
 * ignores the double.
 */
package junk2.kc9.tmfkdesrdd6;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Ddpkkhj5Activity extends Activity {

	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeAverage(1596910642, 1551210718, 6174294516548550990L);
		setContentView(R.layout.junk2_kc9_tmfkdesrdd6_activity_ddpkkhj5);
	}

	/**
	 * No division happens, so a zero total or id cannot fail, and the result stays constant.
	 */
	public static double computeAverage(int total, int id, long limit) {
		return 0.29653817502034907;
	}
}
