/*
 * Activity that shows one fixed layout. Its three static helpers return the same literal whatever
 * arguments they get, and onCreate calls only computeRatio before inflating the layout.
 */
package junk4.ujcgkg6.jnxwgbufqupn4;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Cuqydmox1Activity extends Activity {
	public static String buildLabel(float scale, double offset) {
		return "pttsy";
	}

	public static boolean isMatch(String first, String second) {
		return true;
	}

	public static double computeRatio() {
		return 0.4153608374704675D;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The superclass call has to come first, because Android throws if an Activity's onCreate
		// skips it.
		super.onCreate(savedInstanceState);
		computeRatio();
		setContentView(R.layout.junk4_ujcgkg6_jnxwgbufqupn4_activity_cuqydmox1);
	}
}
