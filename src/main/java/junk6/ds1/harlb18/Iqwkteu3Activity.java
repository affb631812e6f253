/*
 * On creation, calls defaultTitle and then shows the layout. Each static helper returns a
 * constant, so checkAccess is false and isOnline is true on every call, whatever arguments
 * checkAccess gets.
 */
package junk6.ds1.harlb18;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Iqwkteu3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		defaultTitle();
		setContentView(R.layout.junk6_ds1_harlb18_activity_iqwkteu3);
	}
	public static String defaultTitle() {
		String s_profile="wbexcmoxfk";
		return s_profile;
	}
	public static int startIndex() {
		return 1829720279;
	}
	public static boolean checkAccess(String s, boolean active, long timeout) {
		boolean bad=false;
		return bad;
	}
	public static boolean isOnline() {
		boolean yes=true;
		return yes;
	}
	/**
	 * computeDistance ignores test and returns one fixed distance.
	 */
	public static double computeDistance(double test) {
		return 0.29667064645159125D;
	}
}
