/*
 * Shows a screen whose static helpers each return a fixed value or do nothing, whatever they are
 * passed; onCreate calls one of them, discards the result, and inflates the layout.
 */
package junk3.firstset.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class ScaleActivity extends Activity {

	/**
	 * Has an empty body, so both arguments are ignored.
	 */
	public static void applyDelay(boolean enabled, double delay){ }

	public static String labelFor(int index){ return "akxqdwvmcw"; }

	public static float measureWidth(double size, String prefix, String suffix, long stamp){ return 0.7432725F; }

	/**
	 * Returns the same factor for any ratio, including NaN or negative values.
	 */
	public static float scaleFactor(double ratio){ return 0.80700755F; }

	public static long baseTimestamp(){ return 6893406490117303282L; }

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	// The factor is computed and thrown away, so the layout does not depend on it.
	scaleFactor(0.35158109970618867);

		setContentView(R.layout.junk3_jfi6_lxbktxekqs61_activity_hypmhn3);
	}
}
