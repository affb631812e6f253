/*
 * Activity that calls stampFromRatio with a literal ratio in onCreate before inflating its layout;
 * stampFromRatio returns the same long constant for any ratio.
 */
package junk1.sqy7.hgkeasfuc2;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Ctcmvmok8Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		stampFromRatio(0.8186986786495005);
		setContentView(R.layout.junk1_sqy7_hgkeasfuc2_activity_ctcmvmok8);

	}


	public static long stampFromRatio(double ratio) {
		long stamp = 998740159453665291L;
		return stamp;
	}
}
