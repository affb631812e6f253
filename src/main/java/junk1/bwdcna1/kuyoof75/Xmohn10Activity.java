/*
 * Only inflates its layout on creation. Its five static helpers are not called from the activity;
 * each returns a fixed literal, except applyTint, which has an empty body.
 */
package junk1.bwdcna1.kuyoof75;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Xmohn10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_bwdcna1_kuyoof75_activity_xmohn10);
	}

	public static double computeHue(boolean enabled, int index, String text, String otherText) {
		double result = 0.7325468270275413d;
		
		return result;
	}

	public static double computeSaturation(float factor, double value) {
		double result = 0.43545718889022d;
		
		return result;
	}

	public static double computeBrightness(boolean enabled) {
		double result = 0.8032459171816615d;
		
		return result;
	}

	/**
	 * size, scale, style and spacing are not formatted into the string, so the description is
	 * identical for every input.
	 */
	public static String describeFont(int size, double scale, int style, double spacing) {
		String result = "dpnpkb";
		
		return result;
	}

	public static void applyTint(boolean enabled, long color) {
		
	}
}
