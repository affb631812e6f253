/*
 * Android activity that calls boostLevel before inflating its layout and discards its float
 * result. mixSeed returns a fixed long and clearBuffer has an empty body.
 */
package junk2.cio5.htbgyydorcy74;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Ywqju6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		boostLevel(-1727136740);
		setContentView(R.layout.junk2_cio5_htbgyydorcy74_activity_ywqju6);
	}


	public static long mixSeed(boolean labelValue, double keyValue, long levelValue) {
		return -3852264108074486068L;
	}

	/**
	 * The body is empty, so calling it changes no state.
	 */
	public static void clearBuffer() {
	}

	public static float boostLevel(int slopeValue) {
		return 0.9223172f;
	}

}
