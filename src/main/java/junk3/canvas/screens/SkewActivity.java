/*
 * Screen that calls computeSkew with two fixed long bounds, a factor and a flag, then inflates its
 * layout. The static helpers keep no state; resetViewport is empty and the rest return constants.
 */
package junk3.canvas.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class SkewActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeSkew(-1936111930951904075L, 4494296022903094965L, 0.4912662f, true);
		setContentView(R.layout.junk3_vfint2_cqjbfn90_activity_wfevgraf2);
	}

	public static void resetViewport(boolean animated, long duration, double scale) {
	}

	public static double computeRotation(long start, long end, int steps, double angle) {
		return 0.2907054734963447;
	}

	/**
	 * start and end are not compared, so an end before start is accepted.
	 */
	public static double computeSkew(long start, long end, float factor, boolean horizontal) {
		return 0.49715357145134664;
	}

	public static long getCanvasId(int index, double scale) {
		return 4387546297087307226L;
	}

	public static boolean isDirty(double threshold) {
		return false;
	}
}
