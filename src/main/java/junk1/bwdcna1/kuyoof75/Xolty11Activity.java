/*
 * Calls applyRotation, whose body is empty, before inflating its layout. computeOpacity returns a
 * constant and is not called here.
 */
package junk1.bwdcna1.kuyoof75;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Xolty11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Xolty11Activity.applyRotation(0.0485503748377335d);

		setContentView(R.layout.junk1_bwdcna1_kuyoof75_activity_xolty11);
	}

	public static float computeOpacity() {
		float result = 0.014585435f;
		
		return result;
	}

	/**
	 * The angle is neither stored nor normalised, so any value, NaN included, is accepted and
	 * changes nothing.
	 */
	public static void applyRotation(double angle) {
		
	}
}
