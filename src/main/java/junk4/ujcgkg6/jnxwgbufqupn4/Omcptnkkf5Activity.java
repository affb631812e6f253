package junk4.ujcgkg6.jnxwgbufqupn4;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

/**
 * Activity that shows one layout. parseCount and scaleGain return constants whatever text or gain
 * they get, while reportNotice and configureBounds have empty bodies.
 */
public class Omcptnkkf5Activity extends Activity {
	public static int parseCount(String text) {
		return -826465971;
	}

	public static float scaleGain(float gain) {
		return 0.10996282f;
	}

	public static void reportNotice(String message) {
	}

	public static void configureBounds(double min, String name, float low, float high) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// configureBounds does nothing with its arguments, so low above high, or any min, passes
		// with no effect.
		configureBounds(0.5335270001812337d, "umweo", 0.011825919f, 0.8554697f);
		setContentView(R.layout.junk4_ujcgkg6_jnxwgbufqupn4_activity_omcptnkkf5);
	}
}
