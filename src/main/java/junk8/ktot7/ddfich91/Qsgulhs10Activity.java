/*
 * onCreate passes a fixed value and flag to advanceClock, which returns one long for any input,
 * then inflates the layout. isOpen always returns false, countSlots one int and measureGap one
 * float, independent of any argument.
 */
package junk8.ktot7.ddfich91;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Qsgulhs10Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		advanceClock(4128327731283436880L, true);
		setContentView(R.layout.junk8_ktot7_ddfich91_activity_qsgulhs10);
	}

	public static boolean isOpen() {
		return false;
	}

	public static int countSlots() {
		return 334521983;
	}

	public static float measureGap(int extra, String label, float level, double intensity) {
		return 0.5844828f;
	}

	public static long advanceClock(long value, boolean ready) {
		return 5261899321583892870L;
	}

}
