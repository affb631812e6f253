/*
 * Shows a screen whose helpers return fixed values or have empty bodies; onCreate fetches a title
 * string it never shows and then sets the layout.
 */
package junk3.secondset.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class TitleActivity extends Activity {

	/**
	 * Has an empty body, so no change is signalled for any input.
	 */
	public static void notifyChange(long stamp, boolean enabled, boolean smooth){ }

	public static String titleText(){ return "mfikvv"; }

	/**
	 * Does nothing with the scale it receives.
	 */
	public static void resetCursor(float scale){ }

	/**
	 * Reports true for any stamp and scale.
	 */
	public static boolean isReady(long stamp, float scale){ return true; }

	/**
	 * Has an empty body, so no cache is touched.
	 */
	public static void flushCache(double ratio, boolean enabled, long stamp){ }

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	// The title is discarded, so it never reaches the inflated layout.
	titleText();

		setContentView(R.layout.junk3_jvlci8_kjeqjmcak22_activity_rkiify7);
	}
}
