/*
 * Activity that inflates its layout and then calls a static lookup with two true flags and a short
 * string; each helper either has an empty body or returns a literal.
 */
package junk6.ptrdcd3.ttcmgsxnmgkdgp5;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Ohdicn2Activity extends Activity {

	public static void drawFrame(boolean chartBeam, double maxPhoneMaxRx,
			boolean hist1StaioDuration, double baseMasterFactoredY) {
	}

	/**
	 * Returns the same long for any flag combination and for a null string.
	 */
	public static long lookupCode(boolean peakCl, boolean lowCountDepth,
			String precQ) {
		return 157195871279819999L;
	}

	public static float blendRatio(boolean stringHeadFg, float avgFgOverSys,
			float midfcUiImporta) {
		return 0.9262691f;
	}

	public static float baseOpacity() {
		return 0.91008914f;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_ptrdcd3_ttcmgsxnmgkdgp5_activity_ohdicn2);
		long code = lookupCode(true,
				true,
				"iopt");
	}
}
