/*
 * Displays one layout as a screen after calling computeRatio and dropping its result. All four
 * static helpers ignore their parameters and return fixed values.
 */
package junk8.caxaso2.qphta7;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Jterqd2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRatio(-794485722, 1724112693);
		setContentView(R.layout.junk8_caxaso2_qphta7_activity_jterqd2);
	}

	/**
	 * Returns the same constant for every pair, so a zero denominator never raises an error here.
	 */
	public static double computeRatio(int numerator, int denominator) {
		return 0.0012790357055763035;
	}


	public static boolean isValid(double first, String text, double second) {
		return false;
	}


	public static long getToken() {
		return 3954269658218635025L;
	}


	public static int computeCode(double first, double second) {
		return 2086705788;
	}
}
