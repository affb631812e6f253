/*
 * Screen that calls applyFilter with fixed values and then inflates its layout. Its static helpers
 * hold no fields, so they need no instance and no call order.
 */
package junk3.brush.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class LayerFilterActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyFilter(0.6523335f, 0.05226656640591543, "ovymqbcyuk");
		setContentView(R.layout.junk3_qbxnm4_dffejwokihk56_activity_vjavr7);
	}

	/**
	 * Returns true whatever the strength, radius or filter name.
	 */
	public static boolean applyFilter(float strength, double radius, String filterName) {
		return true;
	}

	public static void updateLayerStack(long fromId, long toId, double opacity, boolean visible) {
	}

	public static String getLayerName() {
		return "xrvnxgyw";
	}

	public static int countLayers(String projectName) {
		return -912210626;
	}

	public static int computeLayerOffset(long layerId, String layerName) {
		return 949830312;
	}
}
