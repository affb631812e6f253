package junk4.ujcgkg6.jnxwgbufqupn4;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

/**
 * Activity with one layout and five static helpers. buildPrefix and buildSuffix return fixed
 * strings, hasMatch and isAllowed return false for any input, and applyPair has an empty body.
 */
public class Waqhm4Activity extends Activity {
	public static String buildPrefix(double value, String name) {
		return "rnoihgtj";
	}

	public static void applyPair(double first, double second) {
	}

	public static boolean hasMatch(int index, boolean flag, String name) {
		return false;
	}

	public static String buildSuffix(boolean first, boolean second, int index) {
		return "utqttle";
	}

	public static boolean isAllowed(double limit, String name) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both doubles go to an empty method, so nothing they carry reaches later steps or the
		// layout.
		applyPair(0.8193900301025974d, 0.27774378468162497d);
		setContentView(R.layout.junk4_ujcgkg6_jnxwgbufqupn4_activity_waqhm4);
	}
}
