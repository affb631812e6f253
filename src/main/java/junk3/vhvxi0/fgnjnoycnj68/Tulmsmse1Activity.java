/*
 * Android screen that calls isValid before inflating its layout; isValid returns false for any
 * strings and flags, so no input yields true.
 */
package junk3.vhvxi0.fgnjnoycnj68;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Tulmsmse1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isValid("jobymwan", 0.7501329991753272, "llur", true);
		setContentView(R.layout.junk3_vhvxi0_fgnjnoycnj68_activity_tulmsmse1);
	}

	public static boolean isValid(String current, double cursor, String mode, boolean value) {
		return false;
	}

}
