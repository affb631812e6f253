/*
 * Calls isReady, which returns true without any check, discards that answer, then inflates its
 * layout.
 */
package junk0.sl8.dmkunexcpa83;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Lpdtje11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The boolean is not tested, so setContentView runs either way.
		Lpdtje11Activity.isReady();

		setContentView(R.layout.junk0_sl8_dmkunexcpa83_activity_lpdtje11);
	}

	public static boolean isReady() {
		boolean result = true;
		
		return result;
	}
}
