/*
 * Inflates one layout on creation and then calls isAllowed, which returns true for any size; the
 * result is not used.
 */
package junk9.voop5.dpeyfbdfgg42;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Wamcnij0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_voop5_dpeyfbdfgg42_activity_wamcnij0);
		isAllowed(481817314);
	}

	public static boolean isAllowed(int size) {
		return true;
	}
}
