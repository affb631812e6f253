/*
 * Activity that calls an empty reset routine and then sets its content view.
 */
package junk6.ptrdcd3.ttcmgsxnmgkdgp5;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Cdhas3Activity extends Activity {

	public static void resetState() {
	}

	/**
	 * Returns the same short string for any podX and tag, including a null tag.
	 */
	public static String formatTag(long podX, String accreditedTagMed) {
		return "wrpeq";
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resetState();
		setContentView(R.layout.junk6_ptrdcd3_ttcmgsxnmgkdgp5_activity_cdhas3);
	}
}
