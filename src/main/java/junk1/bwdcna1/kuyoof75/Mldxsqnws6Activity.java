/*
 * Calls isOpaque with a fixed alpha and ignores its answer, then inflates its layout. All three
 * static helpers return constants and share no state.
 */
package junk1.bwdcna1.kuyoof75;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Mldxsqnws6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Mldxsqnws6Activity.isOpaque(1685491080, false);

		setContentView(R.layout.junk1_bwdcna1_kuyoof75_activity_mldxsqnws6);
	}

	public static long computeSeedValue(int index, String text, String otherText) {
		long result = -1186487188842627501L;
		
		return result;
	}

	public static float computeContrast(float factor, boolean enabled, boolean strict) {
		float result = 0.09694821f;
		
		return result;
	}

	/**
	 * alpha is not range-checked or compared, so true is returned for any int, including negative
	 * values or ones above 255.
	 */
	public static boolean isOpaque(int alpha, boolean strict) {
		boolean result = true;
		
		return result;
	}
}
