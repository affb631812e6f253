/*
 * Activity that sets its layout and then calls isTutorialDone. That helper returns false for every
 * value, and the result is not kept.
 */
package junk1.naueg1.lfeluyerysecu72;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Ecgxbvbcf8Activity extends Activity {
	public static boolean isTutorialDone(long value) {
		return false;
	}
	
	
    @Override
	public void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk1_naueg1_lfeluyerysecu72_activity_ecgxbvbcf8);
		isTutorialDone(-4392258779814796335L);
	}
}
