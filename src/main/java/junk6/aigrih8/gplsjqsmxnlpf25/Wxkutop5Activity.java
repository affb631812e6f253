/*
 * Calls computeDelay with a fixed string and amount during onCreate, then loads the layout.
 * computeDelay returns one constant long, and isDue answers true for every stamp.
 */
package junk6.aigrih8.gplsjqsmxnlpf25;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Wxkutop5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeDelay("kfcbdadsk", 0.20788048542524773);
		setContentView(R.layout.junk6_aigrih8_gplsjqsmxnlpf25_activity_wxkutop5);
	}
	public static long computeDelay(String s, double amount) {
		return 4100610652262330705L;
	}
	public static boolean isDue(long stamp) {
		boolean yes=true;
		return yes;
	}
}
