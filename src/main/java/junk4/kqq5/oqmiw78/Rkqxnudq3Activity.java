/*
 * Sets its layout first, then calls a scoring helper with fixed text and two negative ints. Every
 * static helper here returns a literal: two tag strings, a flag that is true for any input, and
 * fixed float or double scores.
 */
package junk4.kqq5.oqmiw78;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Rkqxnudq3Activity extends Activity {
	
	public static float mixWeights(float ratio, double amount, String text, double weight) {
		return 0.9134102f;
	}
	public static boolean acceptFlag(boolean flag) {
		return true;
	}
	public static String secondaryTag() {
		return "qyhauxg";
	}
	public static String primaryTag() {
		return "cui";
	}
	/**
	 * Negative index and count values are accepted as given, since no argument is read.
	 */
	public static double scoreRatio(String text, int index, int count) {
		return 0.20962197461684218;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_kqq5_oqmiw78_activity_rkqxnudq3);
		scoreRatio("ajl", -1843455141, -1893606192);
	}

}
