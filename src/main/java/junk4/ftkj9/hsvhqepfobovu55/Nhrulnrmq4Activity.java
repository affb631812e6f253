/*
 * Calls a token check with fixed inputs, then sets its layout on creation. Each static helper
 * ignores its arguments and returns one literal: a flag, ratio, weight, string or count.
 */
package junk4.ftkj9.hsvhqepfobovu55;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Nhrulnrmq4Activity extends Activity {
	
	/**
	 * Returns true for every text, ratio and count, null text included, as none of them is read.
	 */
	public static boolean validateToken(String text, float ratio, int count) {
		return true;
	}
	public static float baseRatio() {
		return 0.999392f;
	}
	/**
	 * The local only holds the constant that is returned.
	 */
	public static double weightFor(long seed, boolean flag) {
		double big = 0.21284700587337346;
		return big;
	}
	public static String formatCode(float ratio, boolean flag, int count, String text) {
		return "rupruvue";
	}
	public static int shiftCount(int index) {
		return -1907303914;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		validateToken("rclxys", 0.95154727f, -637373411);
		
		setContentView(R.layout.junk4_ftkj9_hsvhqepfobovu55_activity_nhrulnrmq4);
	}

}
