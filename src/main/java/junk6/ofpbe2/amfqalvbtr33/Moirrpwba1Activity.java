/*
 * Activity that only inflates its layout on creation; its two static helpers return fixed values
 * and are not called here.
 */
package junk6.ofpbe2.amfqalvbtr33;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Moirrpwba1Activity extends Activity {

	public static double weightedOffset(double maxWidth, float historical,
			boolean chartContent) {
		return 0.5672080318499775;
	}

	/**
	 * Reports true for every input, including zero and negative values.
	 */
	public static boolean isReady(long defaultGuideBottom) {
		return true;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_ofpbe2_amfqalvbtr33_activity_moirrpwba1);
	}
}
