/*
 * Shows one layout after calling scoreSample, which returns a fixed float regardless of seed, flag
 * or value. isEnabled and isVisible both always return false, and formatTag gives the same string
 * for any level and count.
 */
package junk8.krkxj5.atjktgfjbmtne27;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Oooysv4Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		scoreSample(4321134857549818565L, false, 0.8395262309820983);
		setContentView(R.layout.junk8_krkxj5_atjktgfjbmtne27_activity_oooysv4);
	}

	public static boolean isEnabled() {
		return false;
	}

	public static boolean isVisible() {
		return false;
	}

	public static float scoreSample(long seed, boolean enabled, double value) {
		return 0.32329232f;
	}

	public static String formatTag(float level, int count) {
		return "duquo";
	}

}
