/*
 * Sets up a screen that calls computeRate during onCreate and then inflates its own layout. Every
 * static helper here returns a fixed value, whatever its arguments.
 */
package junk6.aigrih8.gplsjqsmxnlpf25;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Agceymwru2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRate(-2139042239);
		setContentView(R.layout.junk6_aigrih8_gplsjqsmxnlpf25_activity_agceymwru2);
	}
	public static boolean checkFlag(float v) {
		boolean ok=false;
		return ok;
	}
	public static double computeRate(int count) {
		return 0.5107065180344346D;
	}
	public static void applyOffset(int offset) {

	}
	public static boolean isValid(double factor) {
		boolean yes=true;
		return yes;
	}
}
