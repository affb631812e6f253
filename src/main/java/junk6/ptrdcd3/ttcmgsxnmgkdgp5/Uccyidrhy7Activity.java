/*
 * Activity that scores one item through a static helper before setting its content view; the
 * helpers return fixed numbers or have empty bodies, whatever their arguments.
 */
package junk6.ptrdcd3.ttcmgsxnmgkdgp5;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Uccyidrhy7Activity extends Activity {

	public static float pulseWidth(int eventCount, float residueB) {
		return 0.15606356f;
	}

	public static void publishUpdate(long diskAvgOmega, String totalMinPyRadio,
			double websiteTailMax, String savePath) {
	}

	/**
	 * Returns -1518653242 for every input, so the score in onCreate always has that value.
	 */
	public static int scoreItem(String memoryBytes, long evenStoreTest, double baseXMean,
			float w) {
		return -1518653242;
	}

	public static int countRows(int focusX, String prefixH, int hist2XMflag, String keyName) {
		return -1591668701;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		int score = scoreItem("vrf",
				-1448428162445381580L,
				0.8976256381209553,
				0.14785421f);
		setContentView(R.layout.junk6_ptrdcd3_ttcmgsxnmgkdgp5_activity_uccyidrhy7);
	}
}
