/*
 * Activity that inflates its layout and then reads a default ratio; its four static helpers play
 * no part in the layout and each return a fixed literal.
 */
package junk6.ptrdcd3.ttcmgsxnmgkdgp5;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Cplsyxslu0Activity extends Activity {

	public static double sumWeight(String tag, String format, long wouldNegY) {
		return 0.8345453370333734;
	}

	public static String colorName() {
		return "gidjjri";
	}

	/**
	 * Returns the same double on every call and uses no state.
	 */
	public static double ratioDefault() {
		return 0.8808749298175327;
	}

	public static int countItems() {
		return 952229982;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_ptrdcd3_ttcmgsxnmgkdgp5_activity_cplsyxslu0);
		double ratio = ratioDefault();
	}
}
