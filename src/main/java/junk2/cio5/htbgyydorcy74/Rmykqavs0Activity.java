/*
 * Android activity that sets its layout and then calls sumTotals with literal arguments,
 * discarding the result. None of its five static helpers reads its parameters: the two boolean
 * checks always report true and the others return fixed values.
 */
package junk2.cio5.htbgyydorcy74;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Rmykqavs0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_cio5_htbgyydorcy74_activity_rmykqavs0);
		sumTotals(0.3072213083352858,0.26278265003995727,-8003377339463008831L);
	}


	/**
	 * Reports true even for a null or empty argument, since the parameter is never read.
	 */
	public static boolean isValidName(String tagValue) {
		return true;
	}

	public static boolean isReadyFlag(double tagValue, String maxValue, String valueValue) {
		return true;
	}

	public static long sumTotals(double averageValue,double labelValue, long valueValue) {
		return -5944920859795842766L;
	}

	public static String buildLabel(boolean slopeValue, long valueValue, long tagValue) {
		return "cfp";
	}

	public static int pickSlot(boolean doneValue, long slopeValue, boolean valueValue) {
		return -1010492184;
	}

}
