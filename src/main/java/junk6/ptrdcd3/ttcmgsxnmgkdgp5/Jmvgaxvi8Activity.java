/*
 * Activity that only inflates its layout on creation; its one static logging routine is not called
 * here.
 */
package junk6.ptrdcd3.ttcmgsxnmgkdgp5;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Jmvgaxvi8Activity extends Activity {

	/**
	 * The body is empty, so the arguments are accepted and discarded.
	 */
	public static void logEvent(float fitCountHigh, String boatWall, long spxWeek) {
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_ptrdcd3_ttcmgsxnmgkdgp5_activity_jmvgaxvi8);
	}
}
