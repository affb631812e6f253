/*
 * Activity that calls historySize before setting its layout. historySize always returns 973280444,
 * and the value is not kept.
 */
package junk1.lmx1.rjmwtunnnw67;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Ihxjarsrt3Activity extends Activity {
	public static int historySize() {
		return 973280444;
	}
	
	
    @Override
	public void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		historySize();
		setContentView(R.layout.junk1_lmx1_rjmwtunnnw67_activity_ihxjarsrt3);
	}
}
