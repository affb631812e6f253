/*
 * Android screen that inflates one fixed layout; its static helpers take no input and each return
 * a constant literal.
 */
package junk3.vhvxi0.fgnjnoycnj68;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Esfgltl7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before setContentView; the call reads and writes no state, so moving it would
		// change nothing.
		computeSessionId();
		setContentView(R.layout.junk3_vhvxi0_fgnjnoycnj68_activity_esfgltl7);
	}

	public static boolean isDebugMode() {
		return false;
	}

	public static long computeSessionId() {
		return 3840262520937780323L;
	}

	public static long computeBuildStamp() {
		return 6412688114900552309L;
	}

	public static int computeRetryLimit() {
		return 679777614;
	}

}
