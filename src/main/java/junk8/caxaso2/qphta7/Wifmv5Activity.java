/*
 * Inflates one layout and then calls describeState, dropping its string. Both helpers return fixed
 * values, so calculateRatio gives one double even when start exceeds end.
 */
package junk8.caxaso2.qphta7;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Wifmv5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_caxaso2_qphta7_activity_wifmv5);
		describeState(false);
	}

	public static String describeState(boolean flag) {
		return "patjrc";
	}


	public static double calculateRatio(int first, long start, long end, int second) {
		return 0.36131820113390023;
	}
}
