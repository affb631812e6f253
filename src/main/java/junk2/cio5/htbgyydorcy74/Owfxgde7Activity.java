/*
 * Android activity that calls computeStamp once during creation, discards the returned long, and
 * then sets its content view.
 */
package junk2.cio5.htbgyydorcy74;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Owfxgde7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeStamp(false,1935508839);
		setContentView(R.layout.junk2_cio5_htbgyydorcy74_activity_owfxgde7);
	}


	/**
	 * Returns the same long for any flag and count.
	 */
	public static long computeStamp(boolean doneValue, int countValue) {
		return -5409488156930372315L;
	}

}
