/*
 * Android screen that calls computeSlot before inflating its layout; computeSlot and computeRate
 * each return a fixed literal that does not depend on their arguments.
 */
package junk3.ww2.xhfjrhlts50;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Rokpi6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeSlot(-6151903481490246074L, true);
		setContentView(R.layout.junk3_ww2_xhfjrhlts50_activity_rokpi6);
	}

	public static int computeSlot(long name, boolean delta) {
		return 1096980098;
	}

	public static double computeRate(boolean maxValue, boolean entry, long flags, int input) {
		return 0.13197783294589405;
	}

}
