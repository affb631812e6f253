/*
 * Android screen that calls buildToken, whose string result is fixed for any maxValue and input,
 * before inflating its layout.
 */
package junk3.ww2.xhfjrhlts50;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Idyoih5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildToken(-2243755366637568379L, false);
		setContentView(R.layout.junk3_ww2_xhfjrhlts50_activity_idyoih5);
	}

	public static String buildToken(long maxValue, boolean input) {
		return "pqlfpwflwf";
	}

}
