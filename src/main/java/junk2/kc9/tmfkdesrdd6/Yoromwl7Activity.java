/*
 * An Android screen that calls getFooter before setting its layout and discards the string it
 * returns.
 */
package junk2.kc9.tmfkdesrdd6;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Yoromwl7Activity extends Activity {

	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getFooter();
		setContentView(R.layout.junk2_kc9_tmfkdesrdd6_activity_yoromwl7);
	}

	/**
	 * The suffix is the same literal for any inputs; the strings are never dereferenced, so nulls
	 * are accepted.
	 */
	public static String buildSuffix(String value, String name, String text, double intensity) {
		return "mligd";
	}

	public static float getRadius() {
		return 0.7467218F;
	}

	public static String getFooter() {
		return "mxlfaavy";
	}
}
