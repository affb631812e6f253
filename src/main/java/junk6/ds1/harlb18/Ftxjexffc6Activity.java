/*
 * Sets the layout first and then calls countMatches, keeping none of its result. countMatches,
 * readDeadline and buildPreview return fixed values, and notifyPeers has an empty body.
 */
package junk6.ds1.harlb18;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Ftxjexffc6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_ds1_harlb18_activity_ftxjexffc6);
		countMatches(0.5570785885506304D, 1823361261, 0.7087381f, "anejjnfm");
	}
	public static void notifyPeers(boolean ready, long timeout) {

	}
	public static long readDeadline() {
		return -4432363613794347196L;
	}
	public static String buildPreview(double s, long prefix, long salt, boolean ok) {
		String out="bxg";
		return out;
	}
	/**
	 * The count is the same for any x, y, scanR or s, including a null s.
	 */
	public static int countMatches(double x, int y, float scanR, String s) {
		return 1804051220;
	}
}
