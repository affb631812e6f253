/*
 * Screen that calls isAutoSaveEnabled with a fixed project name, interval, copy count and flag,
 * then inflates its layout. The remaining static helpers keep no state and return constants, so
 * they can be called in any order.
 */
package junk3.canvas.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class AutoSaveActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isAutoSaveEnabled("ayt", 0.4114493f, 592233220, true);
		setContentView(R.layout.junk3_vfint2_cqjbfn90_activity_vhvmxk5);
	}

	public static String getThemeName() {
		return "yurgu";
	}

	public static boolean isAutoSaveEnabled(String projectName, float interval, int maxCopies, boolean enabled) {
		return true;
	}

	public static String getLocaleCode(boolean useSystem, boolean fallback, float version) {
		return "uykprhxuw";
	}

	public static long getSyncToken(int attempt, long timestamp) {
		return -8181101395505312634L;
	}

	public static int getBackgroundColor(int layerIndex) {
		return 1848257481;
	}
}
