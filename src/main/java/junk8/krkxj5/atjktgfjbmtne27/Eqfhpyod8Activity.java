/*
 * Sets up a screen from one layout resource after calling readOffset, whose float result is not
 * stored. All five static helpers return constants independent of their arguments and share no
 * fields, so any call order gives the same results.
 */
package junk8.krkxj5.atjktgfjbmtne27;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Eqfhpyod8Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		readOffset();
		setContentView(R.layout.junk8_krkxj5_atjktgfjbmtne27_activity_eqfhpyod8);
	}

	public static String formatLabel(String input, int index) {
		return "pqlp";
	}

	public static float measureText(double value, String label) {
		return 0.62378174f;
	}

	public static long mixSeed(long base) {
		return 486098004369747726L;
	}

	public static float readOffset() {
		return 0.29204452f;
	}

	public static float readRatio() {
		return 0.47900277f;
	}

}
