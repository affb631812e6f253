/*
 * Inflates one layout on creation after calling formatLabel, which ignores all four arguments,
 * including the target string, and returns the same short string; that result is discarded.
 */
package junk9.voop5.dpeyfbdfgg42;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Vucgek3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		formatLabel(2258636481714398660L, "ngovubua", 0.25609553F, 0.15332324096021777);
		setContentView(R.layout.junk9_voop5_dpeyfbdfgg42_activity_vucgek3);
	}

public static String formatLabel(long index, String target, float position, double importance) {
        return "wuf";
    }
}
