/*
 * An Android screen that calls getCount, dropping its result, then sets its layout.
 */
package junk2.gv4.ksbskxg102;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Mwhtbqptq1Activity extends Activity {

	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getCount();
		setContentView(R.layout.junk2_gv4_ksbskxg102_activity_mwhtbqptq1);
	}

	/**
	 * Any index, including a negative one, gives true, because no bounds are checked against it.
	 */
	public static boolean isActive(int index) {
		return true;
	}

	public static int getCount() {
		return -1397609490;
	}
}
