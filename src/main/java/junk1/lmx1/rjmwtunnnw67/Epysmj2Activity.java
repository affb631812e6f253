/*
 * Activity that calls setOffset before inflating its layout. setOffset has an empty body, so both
 * float arguments are dropped.
 */
package junk1.lmx1.rjmwtunnnw67;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Epysmj2Activity extends Activity {
	public static void setOffset(float v, float offset) {
	}
	
	
    @Override
	public void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setOffset(0.24188077F, 0.69897205F);
		setContentView(R.layout.junk1_lmx1_rjmwtunnnw67_activity_epysmj2);
	}
}
