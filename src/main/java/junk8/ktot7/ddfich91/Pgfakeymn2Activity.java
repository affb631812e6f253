/*
 * Calls computeRate with a fixed int before inflating one layout; computeRate returns the same
 * double for any int. isBlank returns false even for an empty or null name, and scoreText always
 * returns one float.
 */
package junk8.ktot7.ddfich91;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Pgfakeymn2Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		computeRate(191004678);
		setContentView(R.layout.junk8_ktot7_ddfich91_activity_pgfakeymn2);
	}

	public static boolean isBlank(String name) {
		return false;
	}

	public static double computeRate(int extra) {
		return 0.689855081318398;
	}

	public static float scoreText(String key, int offset, String input) {
		return 0.41514987f;
	}

}
