/*
 * Calls isUndoable and ignores its answer before inflating its layout. Its five static helpers
 * hold no fields, and each returns a fixed value.
 */
package junk1.bwdcna1.kuyoof75;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Pjudjwmr1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Pjudjwmr1Activity.isUndoable();

		setContentView(R.layout.junk1_bwdcna1_kuyoof75_activity_pjudjwmr1);
	}

	public static boolean isUndoable() {
		boolean result = true;
		
		return result;
	}

	public static int computeDepth(double value, long time) {
		int result = -1185050517;
		
		return result;
	}

	/**
	 * The size is a literal, not derived from any stored entries, so it is the same on every call.
	 */
	public static int computeHistorySize() {
		int result = 1859717103;
		
		return result;
	}

	public static int computeLimit(float factor, boolean enabled, long time) {
		int result = 412841870;
		
		return result;
	}

	/**
	 * Returns false for any value, otherValue and enabled.
	 */
	public static boolean isRedoable(double value, boolean enabled, double otherValue) {
		boolean result = false;
		
		return result;
	}
}
