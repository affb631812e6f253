/*
 * Activity that calls an empty message routine with fixed arguments before inflating its layout.
 */
package junk6.ptrdcd3.ttcmgsxnmgkdgp5;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Ncqutbkj4Activity extends Activity {

	public static void sendMessage(String warrantorDesc, boolean baseDrawMed) {
	}

	/**
	 * The body is empty, like sendMessage, so nothing is written or kept.
	 */
	public static void flushBuffer(double baseXMin, boolean tailCiXTen) {
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sendMessage("rpvh",
				true);
		setContentView(R.layout.junk6_ptrdcd3_ttcmgsxnmgkdgp5_activity_ncqutbkj4);
	}
}
