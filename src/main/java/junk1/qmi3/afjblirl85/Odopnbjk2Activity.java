/*
 * Activity that calls packFlags in onCreate before setting its layout. Both static helpers hold no
 * state and return constants; packFlags yields the same long whatever flags, mode or mask are
 * passed.
 */
package junk1.qmi3.afjblirl85;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Odopnbjk2Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		packFlags(true, false, "mkrjte", 40760150);
		setContentView(R.layout.junk1_qmi3_afjblirl85_activity_odopnbjk2);

	}

	public static double ratioFor(String label, int length, float value) {
		double ratio = 0.7640589207438029;
		return ratio;
	}

	public static long packFlags(boolean first, boolean second, String mode, int mask) {
		long packed = -2765833482178152356L;
		return packed;
	}
}
