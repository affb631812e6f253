/*
 * Android activity holding three static helpers that ignore their parameters and return fixed
 * constants. onCreate calls only countItems, discards its result, and then inflates the layout.
 */
package junk2.cio5.htbgyydorcy74;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Njfhhpl4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countItems(3786434581478950581L,5292545104741965020L, "rhhhyexmme", -1315270383);
		setContentView(R.layout.junk2_cio5_htbgyydorcy74_activity_njfhhpl4);
	}


	public static long deriveToken(int total, double average, float level) {
		return 6470469348169348418L;
	}

	public static double measureWeight(int averageValue,float scoreValue, String tagValue, boolean doneValue) {
		return 0.3644450692431844;
	}

	/**
	 * The result does not depend on any argument, so the literals passed from onCreate have no
	 * effect on it.
	 */
	public static int countItems(long timeValue,long startValue, String slopeValue, int countValue) {
		return -2033426399;
	}

}
