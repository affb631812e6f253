/*
 * Displays one fixed layout as an Android screen. The static helpers ignore their arguments, so
 * configure does nothing and check answers false for any strings, null included.
 */
package junk8.caxaso2.qphta7;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Censqeex6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		configure(2124514452, false);
		setContentView(R.layout.junk8_caxaso2_qphta7_activity_censqeex6);
	}

	public static void configure(int value, boolean enabled) {

	}


	public static boolean check(String first, String second, String third) {
		return false;
	}
}
