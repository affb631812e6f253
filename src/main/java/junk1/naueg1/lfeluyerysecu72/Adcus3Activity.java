/*
 * Activity that calls splashDelay and then sets its layout. splashDelay returns 0.14384538 for any
 * int.
 */
package junk1.naueg1.lfeluyerysecu72;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Adcus3Activity extends Activity {
	public static float splashDelay(int value) {
		return 0.14384538F;
	}
	
	
    @Override
	public void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		splashDelay(-1794018926);
		setContentView(R.layout.junk1_naueg1_lfeluyerysecu72_activity_adcus3);
	}
}
