/*
 * Android activity that only inflates its layout in onCreate. None of its three static helpers is
 * called from onCreate, and each returns a fixed long, float or string whatever it is given.
 */
package junk2.cq4.wgegpjuqhn36;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Navcj3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_cq4_wgegpjuqhn36_activity_navcj3);
	}


	public static long deriveSpan(float valueValue,long labelValue, double totalValue) {
		return -4372800309490157179L;
	}

	public static float scaleText(String labelValue) {
		return 0.5621272f;
	}

	/**
	 * No parameter affects the returned string.
	 */
	public static String formatTitle(double keyValue,int factorValue, int keyValue1, float startValue) {
		return "knfqgul";
	}

}
