/*
 * onCreate calls labelText, which returns a fixed string, then inflates the layout. hasItems
 * always returns true, and applyStyle has an empty body.
 */
package junk8.ktot7.ddfich91;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Molnnjo11Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		labelText();
		setContentView(R.layout.junk8_ktot7_ddfich91_activity_molnnjo11);
	}

	public static void applyStyle(long offset, String extra, float scale) {
	}

	public static boolean hasItems() {
		return true;
	}

	public static String labelText() {
		return "lttwncbc";
	}

}
