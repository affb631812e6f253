/*
 * Android activity that inflates its layout and afterwards calls checkPair with literal values,
 * discarding its result. Both static helpers disregard their arguments.
 */
package junk2.cq4.wgegpjuqhn36;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Jhmhd10Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_cq4_wgegpjuqhn36_activity_jhmhd10);
		checkPair(-413822117119130468L,"rnmwm",7566131221708575607L,"hvofe");
	}


	/**
	 * Returns true for every input; none of the four arguments is read.
	 */
	public static boolean checkPair(long startValue,String minValue, long valueValue, String keyValue) {
		return true;
	}

	/**
	 * Returns one fixed int regardless of the flag, string or key.
	 */
	public static int tallyHits(boolean valueValue, String maxValue, long keyValue) {
		return 1080435285;
	}

}
