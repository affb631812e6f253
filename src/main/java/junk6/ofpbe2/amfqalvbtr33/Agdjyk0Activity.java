/*
 * Activity that shows one layout when created and then calls a static helper whose float result is
 * a constant.
 */
package junk6.ofpbe2.amfqalvbtr33;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Agdjyk0Activity extends Activity {

	/**
	 * Returns the same float for any arguments, including zero or negative values.
	 */
	public static float scaleFactor(int peakCpuTime, float authToken, long sequenceMean,
			float rotateForce) {
		return 0.5482244f;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_ofpbe2_amfqalvbtr33_activity_agdjyk0);
		float rotWeight = scaleFactor(1480615736,
				0.24327517f,
				-6115987167657337415L, 0.21610063f);
	}
}
