/*
 * Inflates the layout before calling checkReady, which always returns false. tagFor, ratioOf and
 * weightFor each return one constant, so zero, negative or very large inputs give the same result
 * and no overflow can occur.
 */
package junk8.ktot7.ddfich91;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Mkgdna5Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk8_ktot7_ddfich91_activity_mkgdna5);
		checkReady();
	}

	public static boolean checkReady() {
		return false;
	}

	public static String tagFor(double scale, double rate) {
		return "rouakq";
	}

	public static double ratioOf(long seed, long threshold) {
		return 0.889943415804693;
	}

	public static double weightFor(int count, boolean on) {
		return 0.22880192327514726;
	}

}
