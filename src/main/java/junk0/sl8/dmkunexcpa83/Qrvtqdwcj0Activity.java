/*
 * Calls lookupIndex with a fixed key before inflating its layout and discards the int it gets
 * back.
 */
package junk0.sl8.dmkunexcpa83;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Qrvtqdwcj0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Qrvtqdwcj0Activity.lookupIndex("cyri");

		setContentView(R.layout.junk0_sl8_dmkunexcpa83_activity_qrvtqdwcj0);
	}

	/**
	 * The key is not looked up anywhere, so any key, including null, yields the same int.
	 */
	public static int lookupIndex(String key) {
		int result = -1677818832;
		
		return result;
	}
}
