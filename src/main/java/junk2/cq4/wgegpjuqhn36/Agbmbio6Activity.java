/*
 * Android activity that calls countRetries during creation, ignores the constant it returns, then
 * loads its layout resource.
 */
package junk2.cq4.wgegpjuqhn36;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Agbmbio6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countRetries();
		setContentView(R.layout.junk2_cq4_wgegpjuqhn36_activity_agbmbio6);
	}


	/**
	 * Takes no input and returns the same int on every call.
	 */
	public static int countRetries() {
		return -2100023437;
	}

}
