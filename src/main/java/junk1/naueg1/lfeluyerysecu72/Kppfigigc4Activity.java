/*
 * Activity that calls reminderDelay and then sets its layout. reminderDelay returns the same long
 * for every double, and that value is not stored.
 */
package junk1.naueg1.lfeluyerysecu72;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Kppfigigc4Activity extends Activity {
	public static long reminderDelay(double value) {
		return 1644576894539552193L;
	}
	
	
    @Override
	public void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		reminderDelay(0.3186901550028053);
		setContentView(R.layout.junk1_naueg1_lfeluyerysecu72_activity_kppfigigc4);
	}
}
