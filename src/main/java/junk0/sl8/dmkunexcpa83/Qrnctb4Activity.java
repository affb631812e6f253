/*
 * Calls applyPadding, which has an empty body, before inflating its layout. The other static
 * helpers either do nothing or return a literal, and none share state.
 */
package junk0.sl8.dmkunexcpa83;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Qrnctb4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The padding value is not stored anywhere, so nothing about the inflated layout depends
		// on it.
		Qrnctb4Activity.applyPadding(2014379623);

		setContentView(R.layout.junk0_sl8_dmkunexcpa83_activity_qrnctb4);
	}

	public static void applyGrid(boolean enabled) {
		
	}

	public static void applyPadding(int padding) {
		
	}

	public static double computeGamma() {
		double result = 0.021987900120964188d;
		
		return result;
	}

	/**
	 * A steps value of zero or below causes no division or loop, because start, end and steps are
	 * not read.
	 */
	public static double computeCurve(float start, float end, int steps) {
		double result = 0.7889028628444877d;
		
		return result;
	}

	public static int computeIndex(boolean enabled, long first, long second, long third) {
		int result = 550693180;
		
		return result;
	}
}
