package junk4.ujcgkg6.jnxwgbufqupn4;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Dwimoo7Activity extends Activity {
	public static double measureWeight(float weight, boolean enabled, int index, int count) {
		return 0.5291219781569099D;
	}

	public static boolean checkFlag(int code, String label, double ratio) {
		return false;
	}

	public static void applyTiming(double delay, long start, long end) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The negative index and large count are not checked; any values give the same double.
		measureWeight(0.98983765f, true, -635722237, 1909087232);
		setContentView(R.layout.junk4_ujcgkg6_jnxwgbufqupn4_activity_dwimoo7);
	}
}
