/*
 * Activity that calls shareTarget, then inflates its layout. shareTarget ignores the name and id
 * and always returns -1309093548.
 */
package junk1.lmx1.rjmwtunnnw67;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Ophgxgvd7Activity extends Activity {
	public static int shareTarget(String name, long id) {
		return -1309093548;
	}
	
	
    @Override
	public void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		shareTarget("rlpmlyp", -3391309461145064431L);
		setContentView(R.layout.junk1_lmx1_rjmwtunnnw67_activity_ophgxgvd7);
	}

}
