/*
 * Activity that only inflates its layout in onCreate. Its help helpers each return a fixed
 * boolean, string or int, read no arguments and are not called here.
 */
package junk1.lmx1.rjmwtunnnw67;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Yefvnwkb9Activity extends Activity {
	/**
	 * Gives false for any flag and key, including a null key, since neither argument is read.
	 */
	public static boolean isHelpShown(boolean flag, String key) {
		return false;
	}
	public static String helpTitle() {
		return "sxcxjar";
	}
	public static String helpBody(long first, long second) {
		return "ouiwmo";
	}
	public static String helpFooter() {
		return "cjnw";
	}
	public static int helpRank(int index, float first, float second, long value) {
		return 1907331672;
	}
	
	
    @Override
	public void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk1_lmx1_rjmwtunnnw67_activity_yefvnwkb9);
	}
}
