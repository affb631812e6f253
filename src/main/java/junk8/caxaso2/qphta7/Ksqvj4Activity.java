/*
 * Inflates one layout, then calls registerEntry with literal arguments and drops its result. Both
 * static helpers return constants and keep no state, so nothing is recorded between calls.
 */
package junk8.caxaso2.qphta7;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Ksqvj4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_caxaso2_qphta7_activity_ksqvj4);
		registerEntry("wiwcdyxl", -1191457294, 0.9843381F, 0.79347277F);
	}

	public static long lookupTimestamp(int index) {
		return 1655440028379866082L;
	}


	public static long registerEntry(String name, int value, float first, float second) {
		return 8026337124918236512L;
	}
}
