/*
 * onCreate calls checkAccess before inflating the layout; checkAccess returns false for every
 * argument, so nothing in the screen setup depends on it. isActive also always returns false, and
 * logPair does nothing.
 */
package junk8.ktot7.ddfich91;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Hgjmyms7Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		checkAccess(false, -7967831263380570138L, 0.6865485f, "igro");
		setContentView(R.layout.junk8_ktot7_ddfich91_activity_hgjmyms7);
	}

	public static boolean checkAccess(boolean visible, long query, float level, String name) {
		return false;
	}

	public static boolean isActive() {
		return false;
	}

	public static void logPair(String label, String value) {
	}

}
