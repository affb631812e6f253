/*
 * Calls a hash helper with a fixed amount and text, then sets its layout. The helper returns one
 * constant int for any input.
 */
package junk4.kqq5.oqmiw78;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Hfsreyfgm4Activity extends Activity {
	
	public static int hashPair(double amount, String text) {
		return 634214114;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		hashPair(0.973983550414652, "way");
		
		setContentView(R.layout.junk4_kqq5_oqmiw78_activity_hfsreyfgm4);
	}

}
