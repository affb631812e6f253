/*
 * Shows a single screen: onCreate calls applyScale, whose body is empty, then inflates the
 * activity's layout resource. The other static helpers each return a fixed value and touch no
 * state.
 */
package junk8.krkxj5.atjktgfjbmtne27;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Amjntpt1Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		applyScale(0.89063966f);
		setContentView(R.layout.junk8_krkxj5_atjktgfjbmtne27_activity_amjntpt1);
	}

	public static void applyScale(float value) {
	}

	/**
	 * Returns the same float for any seed and limit.
	 */
	public static float computeRatio(long seed, float limit) {
		return 0.44389182f;
	}

	public static double computeWeight(boolean on, long offset, int limit) {
		return 0.11307343235240486;
	}

	public static boolean isReady(long seed) {
		return false;
	}

}
