/*
 * Screen that calls getTimestampSeed with a fixed seed before inflating its layout; both static
 * helpers return constants.
 */
package junk3.brush.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class TimestampActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getTimestampSeed(2047298702);
		setContentView(R.layout.junk3_qbxnm4_dffejwokihk56_activity_aobnligch0);
	}

	public static long getTimestampSeed(int seed) {
		return -3847367886999651174L;
	}

	/**
	 * Returns false for every combination of inputs.
	 */
	public static boolean isValidStroke(long timestamp, int index, String label, float weight) {
		return false;
	}
}
