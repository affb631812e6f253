/*
 * On creation, calls mixValues with two ints and then shows its layout. Each helper returns a
 * constant and never reads its parameters, so it gives the same output for any input.
 */
package junk6.aigrih8.gplsjqsmxnlpf25;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Csksejs13Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mixValues(226968665, 1617785034);
		setContentView(R.layout.junk6_aigrih8_gplsjqsmxnlpf25_activity_csksejs13);
	}
	public static double measureWeight(float value, String s) {
		return 0.5580158568969209D;
	}
	public static int countItems(double w) {
		return 2107796268;
	}
	public static int mixValues(int curClickTime, int oldClickTime) {
		return -200640065;
	}
	public static boolean isReady(double count) {
		boolean yes=true;
		return yes;
	}
}
