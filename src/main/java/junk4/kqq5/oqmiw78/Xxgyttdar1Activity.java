/*
 * Calls a page key helper with fixed numbers, then sets its layout on creation. Each static helper
 * returns a constant whatever its arguments, so combineTicks gives the same long for any two times
 * and flag.
 */
package junk4.kqq5.oqmiw78;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Xxgyttdar1Activity extends Activity {
	
	public static String pageKey(int index, double amount) {
		return "paget";
	}
	public static long combineTicks(long time, long otherTime, boolean flag) {
		return -1666222881309327483L;
	}
	/**
	 * Yields the same float for any amount, including NaN or infinity.
	 */
	public static float convertScale(double amount) {
		return 0.043952405f;
	}
	public static float tuneLevel(float ratio, boolean flag, double amount, int count) {
		return 0.6177022f;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		pageKey(253208373, 0.23459440441909396);
		
		setContentView(R.layout.junk4_kqq5_oqmiw78_activity_xxgyttdar1);
	}

}
