/*
 * Screen that inflates its layout first, then calls parseSmoothing; both helpers return constants.
 */
package junk3.brush.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class OpacityActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_qbxnm4_dffejwokihk56_activity_pangaa1);
		parseSmoothing("cpjdb");
	}

	public static float getDefaultOpacity() {
		return 0.5300589f;
	}

	/**
	 * The string is never parsed, so null or malformed input cannot throw here.
	 */
	public static double parseSmoothing(String value) {
		return 0.010463357684792118;
	}
}
