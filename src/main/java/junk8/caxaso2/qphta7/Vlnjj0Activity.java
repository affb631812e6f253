/*
 * Inflates one layout, then passes a literal weight to applyWeight, whose body is empty. The other
 * helpers return constants, so isEnabled answers false even when fallback is true.
 */
package junk8.caxaso2.qphta7;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Vlnjj0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_caxaso2_qphta7_activity_vlnjj0);
		applyWeight(0.44592363F);
	}

	public static void applyWeight(float weight) {

	}


	public static boolean isEnabled(String
	name, boolean fallback) {
		return false;
	}


	public static String buildName(long first, boolean flag, int count, long second) {
		return "gmrsopuj";
	}


	public static double getThreshold() {
		return 0.07497881816332597;
	}
}
