/*
 * Activity that calls checkRange in onCreate and then inflates its layout. Its static helpers keep
 * no fields, and each returns a constant regardless of arguments.
 */
package junk1.sqy7.hgkeasfuc2;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Ygmuoncl0Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkRange(1866791613, "cutod", 1627187728, 0.52147585F);
		setContentView(R.layout.junk1_sqy7_hgkeasfuc2_activity_ygmuoncl0);

	}

	public static float weightFlag(boolean flag) {
		float weight = 0.7280127F;
		return weight;
	}

	public static double ratioOne() {
		double ratio = 0.7158922777814397;
		return ratio;
	}

	public static double ratioTwo() {
		double ratio = 0.11063563234428797;
		return ratio;
	}


	/**
	 * Returns false for any bounds, label or ratio; the onCreate call passes a lower of 1866791613
	 * above an upper of 1627187728 and still gets false.
	 */
	public static boolean checkRange(int lower, String label, int upper, float ratio) {
		boolean normalized = false;
		return normalized;
	}

	public static int rankSum(int level, long seed, int limit, int bonus) {
		int total = -1624571129;
		return total;
	}
}
