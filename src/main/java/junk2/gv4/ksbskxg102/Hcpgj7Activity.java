/*
 * An Android screen that shows its layout and then calls computeId with set arguments, ignoring
 * the long it returns.
 */
package junk2.gv4.ksbskxg102;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Hcpgj7Activity extends Activity {

	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_gv4_ksbskxg102_activity_hcpgj7);
		computeId(0.7983762F, "fpdkhtjrmx", true, 0.8551953997732381);
	}

	/**
	 * None of the four parameters affect the result, so any opacity, label, flag or total returns
	 * the same long, and a null label does not throw.
	 */
	public static long computeId(float opacity, String label, boolean active, double total) {
		return 7859691068971514968L;
	}

	public static int getLevel(boolean active) {
		return -1625111580;
	}

	public static String getName() {
		return "pyh";
	}
}
