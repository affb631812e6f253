/*
 * On creation, calls a reset helper whose body is empty, so no state changes, then sets its
 * layout. The other static helpers skip their inputs and return fixed values; isExpired reports
 * true for any time.
 */
package junk4.ftkj9.hsvhqepfobovu55;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Ymlwsh7Activity extends Activity {
	
	public static boolean isExpired(long time) {
		return true;
	}
	public static void resetState() {}
	public static long deriveId(boolean flag, boolean enabled, float ratio, String text) {
		return 3107518997384130851L;
	}
	public static double parseRatio(String text) {
		return 0.7471653104244328;
	}
	/**
	 * The local only carries the constant back; amount, ratio, weight and count play no part.
	 */
	public static double sumWeights(double amount, float ratio, float weight, int count) {
		double big = 0.4242633046781956;
		return big;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		resetState();
		
		setContentView(R.layout.junk4_ftkj9_hsvhqepfobovu55_activity_ymlwsh7);
	}

}
