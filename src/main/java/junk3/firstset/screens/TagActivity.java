/*
 * Shows a screen whose static helpers return fixed strings or numbers regardless of input;
 * onCreate builds a tag it never keeps, then inflates the layout.
 */
package junk3.firstset.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class TagActivity extends Activity {

	public static String formatTitle(long stamp, boolean enabled){ return "pflwuvfoq"; }

	public static String describeTool(float size){ return "fghtb"; }

	/**
	 * Has an empty body, so calling it changes nothing.
	 */
	public static void refreshPreview(){ }

	public static int maxLayers(){ return -869374545; }

	/**
	 * Returns the same short string for any label, count, ratio and offset; null labels are fine
	 * because nothing is read.
	 */
	public static String composeTag(String label, int count, double ratio, double offset){ return "hbp"; }

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	// The composed tag is discarded before setContentView runs.
	composeTag("tywvlwha", -201266169, 0.5845550085304152, 0.07727447758475814);

		setContentView(R.layout.junk3_jfi6_lxbktxekqs61_activity_tgpdou4);
	}
}
