/*
 * Activity that calls ratioOf in onCreate, ignoring its result, then inflates its layout; ratioOf
 * returns one fixed float whatever the reverse flag or weight.
 */
package junk1.qmi3.afjblirl85;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Pvferbvgs7Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ratioOf(false, 0.5011737301421203);
		setContentView(R.layout.junk1_qmi3_afjblirl85_activity_pvferbvgs7);

	}

	public static float ratioOf(boolean reverse, double weight) {
		float ratio = 0.9309405F;
		return ratio;
	}
}
