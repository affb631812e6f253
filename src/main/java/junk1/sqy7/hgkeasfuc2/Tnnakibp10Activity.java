/*
 * Activity that calls adjustRatio with fixed arguments in onCreate and then sets its content view;
 * adjustRatio returns one constant double for any level, seed or ratio, so the call leaves nothing
 * behind.
 */
package junk1.sqy7.hgkeasfuc2;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Tnnakibp10Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adjustRatio(-1880537034, -8821387411366555807L, 0.23259347620128068);
		setContentView(R.layout.junk1_sqy7_hgkeasfuc2_activity_tnnakibp10);

	}

	public static double adjustRatio(int level, long seed, double ratio) {
		double adjusted = 0.09839418065534289;
		return adjusted;
	}
}
