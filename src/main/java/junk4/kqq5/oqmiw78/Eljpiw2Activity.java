/*
 * Calls a count helper, then sets the layout on creation. The static helpers return fixed numbers,
 * and both countItems and codeFor yield negative ints.
 */
package junk4.kqq5.oqmiw78;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Eljpiw2Activity extends Activity {
	
	public static float measureSpan(String text, double amount, long time) {
		return 0.30180717f;
	}
	/**
	 * Returns the same negative value on every call.
	 */
	public static int countItems() {
		return -873947532;
	}
	public static int codeFor(long seed, boolean flag, String text) {
		return -1625726951;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		countItems();
		
		setContentView(R.layout.junk4_kqq5_oqmiw78_activity_eljpiw2);
	}

}
