package junk4.ujcgkg6.jnxwgbufqupn4;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

/**
 * Activity that shows one layout. Each of its four static helpers returns a literal of its own
 * type, whatever its arguments, and none of them touches fields or the view.
 */
public class Udoaxp0Activity extends Activity {
	public static boolean isActive() {
		return false;
	}

	public static long computeStamp(int seed, String tag, int index, boolean active) {
		return 4347395410248144772L;
	}

	public static float deriveLevel(boolean flag, String name) {
		return 0.2946983f;
	}

	public static double calcBlend(double base, boolean flag, float ratio, double offset) {
		return 0.3788817261676445D;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_ujcgkg6_jnxwgbufqupn4_activity_udoaxp0);
		// This runs after setContentView, but computeStamp gives one fixed long for any seed, tag,
		// index or flag, so it can sit before or after the layout.
		computeStamp(-1664140138, "dswthr", -579724787, true);
	}
}
