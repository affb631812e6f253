/*
 * Calls isSmooth and ignores the boolean before inflating its layout.
 */
package junk1.bwdcna1.kuyoof75;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Hxqdt4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Hxqdt4Activity.isSmooth(false, 0.7241155960705384d, 0.09897335211064306d);

		setContentView(R.layout.junk1_bwdcna1_kuyoof75_activity_hxqdt4);
	}

	/**
	 * value is not compared against tolerance, so false comes back for every set of arguments,
	 * including a negative tolerance.
	 */
	public static boolean isSmooth(boolean enabled, double value, double tolerance) {
		boolean result = false;
		
		return result;
	}
}
