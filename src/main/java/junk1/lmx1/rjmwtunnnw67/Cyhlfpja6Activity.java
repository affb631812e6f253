/*
 * Activity whose onCreate calls strokeWidth, which always returns the same double, then inflates
 * its layout; the returned width is not stored.
 */
package junk1.lmx1.rjmwtunnnw67;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Cyhlfpja6Activity extends Activity {
	public static double strokeWidth() {
		return 0.26502151638351457;
	}
	
	
    @Override
	public void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		strokeWidth();
		setContentView(R.layout.junk1_lmx1_rjmwtunnnw67_activity_cyhlfpja6);
	}
}
