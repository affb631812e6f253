/*
 * Unlike most of the other screens here, onCreate inflates the layout first and calls logMetrics
 * afterwards; logMetrics has an empty body, so swapping the order would not change what is shown.
 */
package junk8.krkxj5.atjktgfjbmtne27;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Mknmowtf7Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk8_krkxj5_atjktgfjbmtne27_activity_mknmowtf7);
		logMetrics(4268052697657324601L, 0.69632643f, 0.18410802f, 0.6010259446392814);
	}

	public static void logMetrics(long seed, float intensity, float level, double limit) {
	}

	/**
	 * Returns one constant double, so value never affects the result.
	 */
	public static double clampRange(double value) {
		return 0.8888058146916838;
	}

	public static float pickWeight(boolean paused, int extra) {
		return 0.62095976f;
	}

	/**
	 * Returns the same float for every combination of value, limit, extra and enabled.
	 */
	public static float blendLevel(double value, double limit, int extra, boolean enabled) {
		return 0.6540442f;
	}

}
