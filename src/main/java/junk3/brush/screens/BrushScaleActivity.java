/*
 * Screen that passes fixed scale, flag and weight values to applyBrushScale, then inflates its
 * layout.
 */
package junk3.brush.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class BrushScaleActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyBrushScale(0.5922239940139873, false, 0.15623277f);
		setContentView(R.layout.junk3_qbxnm4_dffejwokihk56_activity_bmvhvbwlj3);
	}

	/**
	 * Empty body: no argument is read or stored.
	 */
	public static void applyBrushScale(double scale, boolean enabled, float weight) {
	}
}
