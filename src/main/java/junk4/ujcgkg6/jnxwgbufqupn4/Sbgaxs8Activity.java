package junk4.ujcgkg6.jnxwgbufqupn4;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

/**
 * Activity that inflates a single layout. isEnabled and validateRange return true for every input,
 * getTag returns a fixed string, and updateState has an empty body.
 */
public class Sbgaxs8Activity extends Activity {
	public static boolean isEnabled(int flags) {
		return true;
	}

	public static void updateState(float level, long stamp, int index, boolean active) {
	}

	public static String getTag() {
		return "ccyb";
	}

	public static boolean validateRange(double min, long count, float low, float high) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Any flags value yields true here, so this call cannot stop the layout from loading.
		isEnabled(25815656);
		setContentView(R.layout.junk4_ujcgkg6_jnxwgbufqupn4_activity_sbgaxs8);
	}
}
