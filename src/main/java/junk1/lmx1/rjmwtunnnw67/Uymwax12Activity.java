/*
 * Activity that calls applyPreset before setting its layout. applyPreset has an empty body, so the
 * two ints, the amount and the factor are dropped.
 */
package junk1.lmx1.rjmwtunnnw67;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Uymwax12Activity extends Activity {
	public static void applyPreset(int first, int second, double amount, float factor) {
	}
	
	
    @Override
	public void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		applyPreset(-2122627977, 1144001523, 0.5593555757761494, 0.5781539F);
		setContentView(R.layout.junk1_lmx1_rjmwtunnnw67_activity_uymwax12);
	}
}
