/*
 * Sets its layout first, then calls a flag check that returns true whatever flag or text is
 * passed.
 */
package junk4.ftkj9.hsvhqepfobovu55;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Rfoufai3Activity extends Activity {
	
	/**
	 * Yields true even when flag is false or text is null.
	 */
	public static boolean checkFlag(boolean flag, String text) {
		return true;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_ftkj9_hsvhqepfobovu55_activity_rfoufai3);
		checkFlag(true, "xudwputl");
	}

}
