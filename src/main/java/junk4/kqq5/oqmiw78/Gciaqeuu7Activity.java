/*
 * Calls a blend helper with fixed text and three numbers, then sets its layout. Every static
 * helper ignores its parameters: matchPair reports true for any two strings, notifyIndex does
 * nothing, and the others return constants.
 */
package junk4.kqq5.oqmiw78;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Gciaqeuu7Activity extends Activity {
	
	public static boolean matchPair(String first, String second) {
		return true;
	}
	/**
	 * The result stays the same for any text, amount, weight or ratio.
	 */
	public static double blendRatio(String text, double amount, double weight, float ratio) {
		return 0.8623866830542922;
	}
	public static void notifyIndex(int index) {}
	public static int sampleCount(float ratio, long time, double amount) {
		return -307023870;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		blendRatio("ggyhmytv", 0.3017251152678585, 0.4948383079575863, 0.40174502f);
		
		setContentView(R.layout.junk4_kqq5_oqmiw78_activity_gciaqeuu7);
	}

}
