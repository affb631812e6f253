/*
 * Displays one layout as a screen. onCreate calls getScale before inflating it and discards the
 * float. Every helper returns a fixed constant whatever its arguments.
 */
package junk8.caxaso2.qphta7;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Jwdad7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getScale();
		setContentView(R.layout.junk8_caxaso2_qphta7_activity_jwdad7);
	}

	public static float getScale() {
		return 0.7854721F;
	}


	public static long computeId(long seed, boolean flag, double factor) {
		return -2583106240933705514L;
	}


	public static int computeCount(boolean flag, float factor) {
		return 816703299;
	}
}
