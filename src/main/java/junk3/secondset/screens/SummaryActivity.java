/*
 * Shows a screen that builds a summary string during creation, ignores it, and then sets its
 * layout.
 */
package junk3.secondset.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class SummaryActivity extends Activity {

	/**
	 * Returns one constant level with no inputs.
	 */
	public static double opacityLevel(){ return 0.19627478298276846; }

	/**
	 * Count, ratio and scale are not read, so the summary text is always the same.
	 */
	public static String buildSummary(int count, double ratio, float scale){ return "gxgnqroynd"; }

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	// The summary string is discarded before the layout is inflated.
	buildSummary(1129926638, 0.8590398574661391, 0.05611992F);

		setContentView(R.layout.junk3_jvlci8_kjeqjmcak22_activity_uqnaccj10);
	}
}
