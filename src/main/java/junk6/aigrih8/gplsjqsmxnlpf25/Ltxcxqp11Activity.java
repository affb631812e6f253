/*
 * During onCreate, calls formatTitle and then shows the layout. formatTitle returns one fixed
 * string for any input, fetchStamp returns a fixed long, and recordEntry does nothing with its
 * arguments.
 */
package junk6.aigrih8.gplsjqsmxnlpf25;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Ltxcxqp11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatTitle(0.6135602f, true, false, 0.6714530650583427D);
		setContentView(R.layout.junk6_aigrih8_gplsjqsmxnlpf25_activity_ltxcxqp11);
	}
	public static void recordEntry(String s, int score, double alpha) {

	}
	public static long fetchStamp() {
		return 6598026066716989110L;
	}
	public static String formatTitle(float factor, boolean ok, boolean strict, double step) {
		String out="msptf";
		return out;
	}
}
