/*
 * Runs clearBuffer, an empty method, before inflating the layout. estimateCost, lookupCode and
 * shouldRetry return constants, so shouldRetry answers false whatever tries is, and lookupCode
 * ignores name, even when it is null.
 */
package junk6.aigrih8.gplsjqsmxnlpf25;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Lamkcxsa7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		clearBuffer();
		setContentView(R.layout.junk6_aigrih8_gplsjqsmxnlpf25_activity_lamkcxsa7);
	}
	public static void clearBuffer() {

	}
	public static double estimateCost(double qty, double rate, boolean ok, long limit) {
		return 0.5184383555655616D;
	}
	public static int lookupCode(String name) {
		return -846481519;
	}
	public static boolean shouldRetry(boolean busy, int tries) {
		boolean bad=false;
		return bad;
	}
}
