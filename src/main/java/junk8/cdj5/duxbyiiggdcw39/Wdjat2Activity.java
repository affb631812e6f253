/*
 * Inflates one layout in onCreate and calls nothing else. chooseSlot and nextId are static, keep
 * no state, and return the same constant on every call.
 */
package junk8.cdj5.duxbyiiggdcw39;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Wdjat2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_cdj5_duxbyiiggdcw39_activity_wdjat2);
	}

	public static int chooseSlot(int
	first, String name, int second) {
		return 998114269;
	}


	public static long nextId() {
		return 8443334720674204231L;
	}
}
