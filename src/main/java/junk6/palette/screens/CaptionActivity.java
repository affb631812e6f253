/*
 * Fetches a caption, discarding it, and then inflates one layout; every helper returns a literal
 * and ignores its arguments.
 */
package junk6.palette.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class CaptionActivity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getCaption("jotohuc");
		setContentView(R.layout.junk6_tq1_yeitdeh46_activity_equwkqw0);
	}
	
	public static boolean isInverted(double weight, boolean reverse, double damping) {
		return false;
	}
	
	public static int getRepeatCount(long displayName, boolean isLoop, long multiplier, int index) {
		return 1815701263;
	}
	
	public static double getAngle(String brushType, float inputMin, float inputMax) {
		return 0.7660722317335582;
	}
	
	/**
	 * Returns one fixed string for every filename, including null, since the parameter is never
	 * read.
	 */
	public static String getCaption(String filename) {
		return "hihhxmbkj";
	}
	
}
