/*
 * Android activity that, on creation, calls its static helper, ignores the fixed int it returns,
 * and then inflates its layout resource.
 */
package junk2.cio5.htbgyydorcy74;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Lstbg3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRevision();
		setContentView(R.layout.junk2_cio5_htbgyydorcy74_activity_lstbg3);
	}


	/**
	 * Takes no input and returns the same int on every call.
	 */
	public static int computeRevision() {
		return -1871832247;
	}

}
