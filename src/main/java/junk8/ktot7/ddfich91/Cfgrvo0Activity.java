/*
 * onCreate calls saveRecord before inflating the layout, but saveRecord's body is empty, so
 * nothing is written. countRows returns a constant int for any base, and updateTotals does
 * nothing.
 */
package junk8.ktot7.ddfich91;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Cfgrvo0Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		saveRecord("jcglpgfam", 109975809688371172L, false);
		setContentView(R.layout.junk8_ktot7_ddfich91_activity_cfgrvo0);
	}

	public static int countRows(float base) {
		return -879976202;
	}

	public static void updateTotals(int offset, double threshold, boolean visible, double factor) {
	}

	public static void saveRecord(String label, long tag, boolean enabled) {
	}

}
