/*
 * Activity that calls feedbackScore before setting its layout. feedbackScore always returns
 * 0.18625396, and the result is not kept.
 */
package junk1.naueg1.lfeluyerysecu72;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Nkepryta6Activity extends Activity {
	public static float feedbackScore() {
		return 0.18625396F;
	}
	
	
    @Override
	public void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		feedbackScore();
		setContentView(R.layout.junk1_naueg1_lfeluyerysecu72_activity_nkepryta6);
	}
}
