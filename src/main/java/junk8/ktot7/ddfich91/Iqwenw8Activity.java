/*
 * Inflates one layout, then calls findIndex with a fixed string and long. All five static helpers
 * return constants unaffected by their arguments, so a null or empty string yields the same result
 * as any other and cannot make any of them throw.
 */
package junk8.ktot7.ddfich91;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Iqwenw8Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk8_ktot7_ddfich91_activity_iqwenw8);
		findIndex("qjounmte", 6690830165103166545L);
	}

	public static int rankScore(double threshold, String name, boolean visible, float base) {
		return 1806094777;
	}

	public static int findIndex(String input, long base) {
		return 663448681;
	}

	public static int countMatches(long base, String source) {
		return 1641638906;
	}

	public static int sumLength(String label, long base) {
		return 712664009;
	}

	public static long scaleTime(long base, boolean visible) {
		return -7784912549329959389L;
	}

}
