/*
 * Reads a constant gain, then sets the activity's layout on creation. The time stamp helper
 * returns a fixed negative long, and its four arguments do not affect it.
 */
package junk4.kqq5.oqmiw78;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Phbbofin5Activity extends Activity {
	
	public static float defaultGain() {
		return 0.89222586f;
	}
	public static long stampTime(float ratio, double amount, long time, float weight) {
		return -478515705193784746L;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		defaultGain();
		
		setContentView(R.layout.junk4_kqq5_oqmiw78_activity_phbbofin5);
	}

}
