/*
 * onCreate calls readRatio before inflating the layout. The static helpers return fixed numbers or
 * a fixed label, and logEvent has an empty body.
 */
package junk6.aigrih8.gplsjqsmxnlpf25;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Dfgudesk10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readRatio();
		setContentView(R.layout.junk6_aigrih8_gplsjqsmxnlpf25_activity_dfgudesk10);
	}
	public static void logEvent(String s, float gain) {

	}
	public static double readRatio() {
		return 0.6858584653979604D;
	}
	public static int readCount() {
		return 1076578359;
	}
	/**
	 * buildLabel returns the same string for any levels, s or m, including a null s.
	 */
	public static String buildLabel(int levels, String s, int m) {
		String out="bqiaku";
		return out;
	}
}
