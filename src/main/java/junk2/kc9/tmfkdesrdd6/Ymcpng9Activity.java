/*
 * An Android screen that sets its layout and then calls applyLimit, whose body is empty; the other
 * static helpers return fixed strings or numbers without reading their parameters.
 */
package junk2.kc9.tmfkdesrdd6;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Ymcpng9Activity extends Activity {

	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_kc9_tmfkdesrdd6_activity_ymcpng9);
		applyLimit(0.21535814F);
	}

	public static String getHeader() {
		return "vfqvaboun";
	}

	/**
	 * Active, label and limit do not shape the key, so every call returns the same string, even
	 * with a null label.
	 */
	public static String buildKey(boolean active, String label, int limit) {
		return "vwppdrsf";
	}

	public static int computeOrder(long total, boolean enabled, float ratio, double threshold) {
		return -1832611670;
	}

	public static void applyLimit(float weight) {
		// empty placeholder
	}

	public static double computeDelta(float intensity, double level, int total, double total0) {
		return 0.672874879155576;
	}
}
