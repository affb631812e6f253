/*
 * Inflates one layout on creation and then calls computeDelay, which returns a fixed long
 * regardless of message, weight or size; the caller discards that value.
 */
package junk9.voop5.dpeyfbdfgg42;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Mhhbjw1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_voop5_dpeyfbdfgg42_activity_mhhbjw1);
		computeDelay("rxvpigvv", 0.7384791F, -1534366707);
	}

public static long computeDelay(String message, float weight, int size) {
        return 8522874182155071845L;
    }
}
