/*
 * Calls computeZoomLevel with fixed scales before inflating its layout and discards the int it
 * returns.
 */
package junk1.bwdcna1.kuyoof75;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Setdbhg7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Setdbhg7Activity.computeZoomLevel(0.12430385069393712d, 0.010083186965781032d, -7414866701697285234L);

		setContentView(R.layout.junk1_bwdcna1_kuyoof75_activity_setdbhg7);
	}

	/**
	 * scale is not clamped to minScale, so a scale below minScale gives the same level as any
	 * other.
	 */
	public static int computeZoomLevel(double scale, double minScale, long time) {
		int result = 1785852868;
		
		return result;
	}
}
