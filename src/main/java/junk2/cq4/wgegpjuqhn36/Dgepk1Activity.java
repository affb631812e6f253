/*
 * Android activity that calls readLabel on creation, drops the returned string, and then sets its
 * content view.
 */
package junk2.cq4.wgegpjuqhn36;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Dgepk1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readLabel();
		setContentView(R.layout.junk2_cq4_wgegpjuqhn36_activity_dgepk1);
	}


	/**
	 * Returns the same literal string on every call.
	 */
	public static String readLabel() {
		return "ncfapp";
	}

}
