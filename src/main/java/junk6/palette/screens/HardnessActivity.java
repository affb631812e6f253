/*
 * Reads hardness, dropping it, then inflates one layout; the four getters each return a literal,
 * two of them taking no arguments and two ignoring theirs.
 */
package junk6.palette.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class HardnessActivity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getHardness();
		setContentView(R.layout.junk6_tq1_yeitdeh46_activity_pcpgee1);
	}
	
	public static float getHardness() {
		return 0.10562521f;
	}
	
	public static String getPaletteName(boolean enabled, double weight) {
		return "hwavne";
	}
	
	/**
	 * None of the four inputs is read.
	 */
	public static float getFlow(float angle, long pressure, float ratio, double deltaY) {
		return 0.97719574f;
	}
	
	public static double getDensity() {
		return 0.9685841969963722;
	}
	
}
