/*
 * Android screen that inflates its layout and then calls one static helper; every helper ignores
 * its arguments and either returns a fixed value or, in setMuted, runs an empty body.
 */
package junk3.vhvxi0.fgnjnoycnj68;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Hpgxom3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_vhvxi0_fgnjnoycnj68_activity_hpgxom3);
		// Called after the layout is set; the long result is the same for any arguments.
		computeTimeout(true, -4191895460821853195L, -567871571534383800L, 0.7921567875950486);
	}

	public static String buildLabel(float input, float value) {
		return "pnku";
	}

	public static void setMuted(boolean enabled) {
	}

	public static int formatBanner(int steps, String label, double limit, String note) {
		return -1130912491;
	}

	public static long computeTimeout(boolean flag, long base, long value, double ratio) {
		return -4537120265921815525L;
	}

}
