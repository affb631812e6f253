/*
 * Activity that calls themeIndex before inflating its layout. themeIndex always returns 410619376,
 * whatever index, factor and amount it is given.
 */
package junk1.naueg1.lfeluyerysecu72;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Innonfprr5Activity extends Activity {
	public static int themeIndex(int index, float factor, double amount) {
		return 410619376;
	}
	
	
    @Override
	public void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		themeIndex(13346129, 0.3537084F, 0.634942548688231);
		setContentView(R.layout.junk1_naueg1_lfeluyerysecu72_activity_innonfprr5);
	}
}
