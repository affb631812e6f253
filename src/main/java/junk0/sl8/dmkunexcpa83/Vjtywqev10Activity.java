/*
 * Calls isExportable and discards its answer before inflating its layout. Its five static helpers
 * keep no fields, and each returns a fixed value regardless of what is passed.
 */
package junk0.sl8.dmkunexcpa83;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Vjtywqev10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The true result is not branched on, so setContentView runs in every case.
		Vjtywqev10Activity.isExportable();

		setContentView(R.layout.junk0_sl8_dmkunexcpa83_activity_vjtywqev10);
	}

	public static int computeRank(String text, long time, boolean enabled) {
		int result = -1569812665;
		
		return result;
	}

	public static int computeScore(float factor, String text, String otherText, float weight) {
		int result = -120821089;
		
		return result;
	}

	public static float computeWeightFactor(String text, long time, String otherText) {
		float result = 0.19678283f;
		
		return result;
	}

	public static boolean isExportable() {
		boolean result = true;
		
		return result;
	}

	/**
	 * start and end are not compared and ratio is not checked, so the answer is false for every
	 * input.
	 */
	public static boolean isCompressed(double value, long start, long end, double ratio) {
		boolean result = false;
		
		return result;
	}
}
