/*
 * Displays one layout as a screen after calling adjustFrame, whose body is empty, with literal
 * bounds. The remaining helpers keep no state: isReady is true for every state, and reset changes
 * nothing.
 */
package junk8.cdj5.duxbyiiggdcw39;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Cnbhm4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adjustFrame(-75644860, 0.97338575F, 0.075869024F, -1684614852);
		setContentView(R.layout.junk8_cdj5_duxbyiiggdcw39_activity_cnbhm4);
	}

	public static float measureOffset(double value) {
		return 0.23811173F;
	}


	public static void adjustFrame(int left, float first, float second, int right) {

	}


	public static boolean isReady(int state) {
		return true;
	}


	public static int countItems(int limit, String name) {
		return 1737644208;
	}


	public static void reset() {

	}
}
