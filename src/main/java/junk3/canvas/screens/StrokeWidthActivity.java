/*
 * Screen that inflates its layout and then calls computeStrokeWidth with fixed bounds, pressure
 * and scale; swapping the two calls changes nothing, as each static helper either returns a
 * constant or, for setBlendMode, does nothing.
 */
package junk3.canvas.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class StrokeWidthActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_vfint2_cqjbfn90_activity_uxicriiul13);
		computeStrokeWidth(5187521084516165813L, 0.17355830658994797, 0.33954895f, -363600071086826741L);
	}

	public static int getPenCount(double scale) {
		return 1175991790;
	}

	public static double getPressureCurve() {
		return 0.8879903730626242;
	}

	/**
	 * Both names may be null; neither is read.
	 */
	public static boolean isLayerVisible(int layerIndex, int groupIndex, String layerName, String groupName) {
		return true;
	}

	public static void setBlendMode(int mode, float alpha, int layerIndex) {
	}

	public static float computeStrokeWidth(long start, double pressure, float scale, long end) {
		return 0.3652649f;
	}
}
