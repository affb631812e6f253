/*
 * Android activity that calls the empty pruneCache method before inflating its layout. meanGap
 * returns a constant double and is not called from onCreate.
 */
package junk2.cq4.wgegpjuqhn36;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Rtmgvub5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pruneCache();
		setContentView(R.layout.junk2_cq4_wgegpjuqhn36_activity_rtmgvub5);
	}


	/**
	 * The result is fixed no matter what arguments are passed.
	 */
	public static double meanGap(int valueValue,double minValue, double averageValue, long startValue) {
		return 0.4599992740283858;
	}

	public static void pruneCache() {
	}

}
