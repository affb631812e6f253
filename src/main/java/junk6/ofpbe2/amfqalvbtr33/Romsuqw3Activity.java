/*
 * Activity that evaluates a constant decay rate and then sets its content view.
 */
package junk6.ofpbe2.amfqalvbtr33;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Romsuqw3Activity extends Activity {

	/**
	 * Returns the same double for every long argument, negative ones included.
	 */
	public static double decayRate(long numterrupts) {
		return 0.18490868505545555;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		double rate = decayRate(-4241542945431567888L);
		setContentView(R.layout.junk6_ofpbe2_amfqalvbtr33_activity_romsuqw3);
	}
}
