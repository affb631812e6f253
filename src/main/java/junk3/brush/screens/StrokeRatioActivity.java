/*
 * Screen that calls computeStrokeRatio with a fixed length and flag, then inflates its layout;
 * resetCanvas has an empty body.
 */
package junk3.brush.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class StrokeRatioActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeStrokeRatio(-8742956775615764960L, false);
		setContentView(R.layout.junk3_qbxnm4_dffejwokihk56_activity_dmakaipil2);
	}

	/**
	 * Returns the same ratio for any length.
	 */
	public static double computeStrokeRatio(long length, boolean normalized) {
		return 0.8917636366404804;
	}

	public static void resetCanvas() {
	}
}
