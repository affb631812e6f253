/*
 * Shows a screen that inflates its layout first and then joins three option strings, discarding
 * the result.
 */
package junk3.secondset.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class OptionsActivity extends Activity {

	/**
	 * Returns a fixed string and reads none of its arguments, so nulls cause no error.
	 */
	public static String joinOptions(String first, String second, String third, boolean enabled){ return "oupx"; }

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk3_jvlci8_kjeqjmcak22_activity_hcqitryp3);

	// This runs after the layout is set; the order has no effect, since the helper touches no
	// view.
	joinOptions("ohksqukri", "hafrot", "lgacfatan", true);
	}
}
