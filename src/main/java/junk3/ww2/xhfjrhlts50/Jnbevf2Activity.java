/*
 * Android screen that calls isAuthorized before inflating its layout; both static checks return
 * true for every argument, so neither can reject an input.
 */
package junk3.ww2.xhfjrhlts50;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Jnbevf2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isAuthorized(3662834959260417442L, "dxfhpkt");
		setContentView(R.layout.junk3_ww2_xhfjrhlts50_activity_jnbevf2);
	}

	public static boolean isAuthorized(long amount, String value) {
		return true;
	}

	public static boolean isInRange(double index, long range, double note) {
		return true;
	}

}
