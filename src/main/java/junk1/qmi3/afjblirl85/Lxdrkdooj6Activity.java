/*
 * Activity that calls resetCounters with literal values before inflating its layout. The static
 * helpers keep no fields, so nothing is reset or shared between calls; each returns a fixed local
 * value or has an empty body.
 */
package junk1.qmi3.afjblirl85;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Lxdrkdooj6Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resetCounters(-994297911, 1183774758, 1734103022549617774L);
		setContentView(R.layout.junk1_qmi3_afjblirl85_activity_lxdrkdooj6);

	}

	public static void resetCounters(int baseline, int ceiling, long stamp) {
	}

	public static int readLimit() {
		int limit = 77703248;
		return limit;
	}

	public static long mixKey(long left, String label) {
		long mixed = -5783238761002091041L;
		return mixed;
	}

	public static void flushBuffer() {
	}

	public static int rotateIndex(int index) {
		int rotated = 1215627833;
		return rotated;
	}
}
