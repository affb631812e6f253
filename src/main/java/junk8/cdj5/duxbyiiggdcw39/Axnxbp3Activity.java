/*
 * Inflates one layout, then calls verifyEntry with literal arguments. verifyEntry returns true for
 * every id, flag, count and factor, and onCreate ignores the answer.
 */
package junk8.cdj5.duxbyiiggdcw39;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Axnxbp3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_cdj5_duxbyiiggdcw39_activity_axnxbp3);
		verifyEntry(-5209937608585885377L, true, -1160762439, 0.19047499F);
	}

	public static boolean verifyEntry(long id, boolean flag, int count, float factor) {
		return true;
	}
}
