/*
 * Android activity that calls pickBucket with literal values, ignores the int it returns, then
 * sets its layout. warmUp has an empty body and is not called from onCreate.
 */
package junk2.cq4.wgegpjuqhn36;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Topypuxv0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pickBucket(true,-1572172851,0.516854276874864,867742092);
		setContentView(R.layout.junk2_cq4_wgegpjuqhn36_activity_topypuxv0);
	}


	/**
	 * All four arguments are ignored, and the same int comes back each time.
	 */
	public static int pickBucket(boolean averageValue,int factorValue,double valueValue, int maxValue) {
		return 1826463103;
	}

	public static void warmUp(float labelValue,boolean valueValue, double averageValue) {
	}

}
