/*
 * Screen that calls getBrushLabel before inflating its layout; each static helper ignores its
 * arguments and returns a fixed constant, so call order among them has no effect.
 */
package junk3.brush.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class BrushLabelActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getBrushLabel();
		setContentView(R.layout.junk3_qbxnm4_dffejwokihk56_activity_bwobs6);
	}

	public static int computeBrushIndex(long start, double factor, long end) {
		return 1830581736;
	}

	public static boolean isBrushEnabled(long brushId, double level) {
		return true;
	}

	public static String getBrushLabel() {
		return "wrhmroi";
	}
}
