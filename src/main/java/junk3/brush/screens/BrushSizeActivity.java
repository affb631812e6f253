/*
 * Screen that calls setBrushSize with fixed values, then inflates its layout; the static helpers
 * share no state, and each ignores its arguments and either returns a constant or does nothing.
 */
package junk3.brush.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class BrushSizeActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setBrushSize(921084821, 0.5472658399523931);
		setContentView(R.layout.junk3_qbxnm4_dffejwokihk56_activity_nhaplswco11);
	}

	public static boolean isSymmetryEnabled(int axis, boolean mirrored, long timestamp) {
		return true;
	}

	public static String getToolTitle() {
		return "ctktqlmbv";
	}

	public static void setBrushSize(int size, double scale) {
	}

	public static boolean canErase(double x, double y, String layer, int mode) {
		return true;
	}
}
