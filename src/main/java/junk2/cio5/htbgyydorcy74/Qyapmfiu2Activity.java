/*
 * Android activity that inflates its layout first and then calls hashKey, whose result is dropped.
 * The class also has three more static helpers: two return constants and refreshState has an empty
 * body.
 */
package junk2.cio5.htbgyydorcy74;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Qyapmfiu2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_cio5_htbgyydorcy74_activity_qyapmfiu2);
		hashKey(361586775);
	}


	/**
	 * It only returns a constant, so calling it after setContentView changes nothing on screen.
	 */
	public static long hashKey(int maxValue) {
		return 8796645705363814676L;
	}

	public static int pickIndex(boolean tagValue, boolean slopeValue, double maxValue) {
		return 24108735;
	}

	public static float rateValue(int maxValue,String labelValue, int minValue, String maxValue1) {
		return 0.18888038f;
	}

	public static void refreshState() {
	}

}
