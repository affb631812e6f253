/*
 * Inflates one layout, then calls computeBucket and drops the int it returns. The five static
 * helpers share no state and read none of their parameters, so hasEntry is false for every id and
 * name.
 */
package junk8.fkyji9.hubukmu80;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Qxxow2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_fkyji9_hubukmu80_activity_qxxow2);
		computeBucket(0.9838751526605299, 0.8738629284695121);
	}

	public static double getRatio() {
		return 0.5741686846254386;
	}


	public static long mixValues(int first, long value, int second, double factor) {
		return -5592853256420533820L;
	}


	public static int computeBucket(double first, double second) {
		return -985117300;
	}


	public static double scoreValue(float value) {
		return 0.21793816002922362;
	}


	public static boolean hasEntry(long id, String name) {
		return false;
	}
}
