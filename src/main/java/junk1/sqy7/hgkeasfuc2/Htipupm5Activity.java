/*
 * Activity that calls recordEvent in onCreate and then sets its layout. The static helpers keep no
 * state: recordEvent has an empty body, so nothing is recorded, and the others return constants
 * independent of their arguments.
 */
package junk1.sqy7.hgkeasfuc2;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Htipupm5Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		recordEvent(3664340101985615451L, -3454177831795209341L, "hhtlnpgoe", true);
		setContentView(R.layout.junk1_sqy7_hgkeasfuc2_activity_htipupm5);

	}


	public static boolean isPending(boolean active, double ratio, float scale, long offset) {
		return false;
	}

	public static int bucketFor(float value) {
		int bucket = 699234487;
		return bucket;
	}


	public static void recordEvent(long stamp, long seed, String label, boolean flag) {
	}

	public static int spreadValue(long seed, float scale) {
		int spread = -861736683;
		return spread;
	}
}
