/*
 * Android screen that calls flushBuffer before inflating its layout; both static helpers have
 * empty bodies, so the call changes no state.
 */
package junk3.ww2.xhfjrhlts50;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Emuguwsgd7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		flushBuffer(-2833085406201598071L, -7066486, 0.08929664F);
		setContentView(R.layout.junk3_ww2_xhfjrhlts50_activity_emuguwsgd7);
	}

	public static void flushBuffer(long index, int input, float entry) {
	}

	public static void syncState(boolean base, String name, double level) {
	}

}
