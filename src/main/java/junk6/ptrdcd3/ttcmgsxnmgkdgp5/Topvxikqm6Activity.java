/*
 * Activity that gets a sample rate from a static helper before inflating its layout; all five
 * static helpers return literals and none of them reads its parameters.
 */
package junk6.ptrdcd3.ttcmgsxnmgkdgp5;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Topvxikqm6Activity extends Activity {

	public static double sampleRate(int leftWidth, boolean xpathB, boolean highFifth,
			int lowMean) {
		return 0.41093766209601457;
	}

	public static long windowSize(int interruptsXFinal, long levelHigh) {
		return -3668313796700374544L;
	}

	public static int scanDepth(long storageYHue) {
		return -1076860641;
	}

	public static long stampOffset(long chickenRowTest, boolean phoneF1, boolean curveA) {
		return -2449949385026157272L;
	}

	public static String describeItem(long hist3Day, String systDate, double questSamplesSum,
			long avgTempCell) {
		return "lxan";
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The two ints and two false flags have no effect, because sampleRate returns
		// 0.41093766209601457 for any arguments.
		double rate = sampleRate(352676210,
				false,
				false,
				-2071206082);
		setContentView(R.layout.junk6_ptrdcd3_ttcmgsxnmgkdgp5_activity_topvxikqm6);
	}
}
