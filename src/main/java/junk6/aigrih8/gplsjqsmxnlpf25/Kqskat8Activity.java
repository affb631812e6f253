/*
 * onCreate only inflates the layout, and the static helpers are not called from it. Each helper
 * returns a fixed value, so makeToken gives one long and isExpired is false for every userId.
 */
package junk6.aigrih8.gplsjqsmxnlpf25;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Kqskat8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_aigrih8_gplsjqsmxnlpf25_activity_kqskat8);
	}
	public static int roundIndex(double amount) {
		return -103753618;
	}
	public static long makeToken(int flags, boolean ok, String s) {
		return 2007379021047738402L;
	}
	public static boolean isExpired(long userId) {
		boolean bad=false;
		return bad;
	}
	public static int findSlot(float w, String s) {
		return -746148672;
	}
}
