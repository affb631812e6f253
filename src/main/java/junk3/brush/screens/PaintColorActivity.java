/*
 * Screen that passes three fixed int values to setPaintColor and then inflates its layout; the
 * static helpers keep no state.
 */
package junk3.brush.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class PaintColorActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setPaintColor(1120615675, -520319764, 591375809);
		setContentView(R.layout.junk3_qbxnm4_dffejwokihk56_activity_jelratkks5);
	}

	/**
	 * No argument is checked or stored, so any int values pass through without effect.
	 */
	public static void setPaintColor(int red, int green, int blue) {
	}

	public static boolean isPressureActive(boolean enabled, float pressure, boolean stylus, boolean touch) {
		return false;
	}

	public static double scaleOpacity(double opacity, long duration) {
		return 0.017031681622952766;
	}

	public static void drawStrokeSegment(int index, boolean closed, float width) {
	}
}
