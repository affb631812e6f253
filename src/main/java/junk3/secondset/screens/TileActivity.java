/*
 * Shows a screen that computes a tile ratio once during creation, discards it, and then inflates
 * the layout.
 */
package junk3.secondset.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class TileActivity extends Activity {

	/**
	 * All four arguments are ignored, so a negative count or any offset gives the same ratio.
	 */
	public static double tileRatio(int count, float scale, double ratio, double offset){ return 0.11137053760833393; }

	/**
	 * Returns one constant softness for every combination of the two flags.
	 */
	public static float edgeSoftness(boolean enabled, boolean smooth){ return 0.8852571F; }

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	// The ratio is thrown away before setContentView, so the layout does not depend on it.
	tileRatio(-1950127899, 0.19135988F, 0.4272029203683664, 0.6638336317983802);

		setContentView(R.layout.junk3_jvlci8_kjeqjmcak22_activity_jqdgkdns1);
	}
}
