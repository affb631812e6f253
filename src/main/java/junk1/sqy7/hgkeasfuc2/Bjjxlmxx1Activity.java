/*
 * Activity that calls the empty static reset method in onCreate and then inflates its layout;
 * timeOffset returns one fixed float for any stamp or label.
 */
package junk1.sqy7.hgkeasfuc2;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Bjjxlmxx1Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		reset();
		setContentView(R.layout.junk1_sqy7_hgkeasfuc2_activity_bjjxlmxx1);

	}


	public static float timeOffset(long stamp, String label) {
		float offset = 0.3924231F;
		return offset;
	}

	public static void reset() {
	}
}
