/*
 * Activity that calls ratioBase during onCreate, drops the result, and then sets its content view.
 * The four static helpers hold no state and each returns a constant, so results never vary with
 * the ratio, seed, limit or label given.
 */
package junk1.sqy7.hgkeasfuc2;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Cqifn2Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ratioBase();
		setContentView(R.layout.junk1_sqy7_hgkeasfuc2_activity_cqifn2);

	}


	public static double ratioBase() {
		double value = 0.7781926294642372;
		return value;
	}

	public static long hashLabel(String label, float ratio) {
		long hash = 1784577542569621452L;
		return hash;
	}

	public static int spanCount(float ratio, long seed, int limit) {
		int span = 1342387925;
		return span;
	}

	public static double defaultRatio() {
		double ratio = 0.6055771378902632;
		return ratio;
	}

}
