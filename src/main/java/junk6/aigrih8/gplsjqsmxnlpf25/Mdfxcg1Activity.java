/*
 * Inflates the layout first and only then calls sumTotal, whose double result is not kept. Every
 * helper returns a fixed value and reads none of its parameters.
 */
package junk6.aigrih8.gplsjqsmxnlpf25;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Mdfxcg1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_aigrih8_gplsjqsmxnlpf25_activity_mdfxcg1);
		sumTotal(1140183070, -2218315118852290760L, "nahhmaw");
	}
	public static String describeItem(boolean bold, double width, boolean ok) {
		String out="yntm";
		return out;
	}
	public static boolean isAllowed(int mask, String s, boolean strict) {
		boolean yes=true;
		return yes;
	}
	public static double sumTotal(int depth, long stamp, String s) {
		return 0.6918575571433729D;
	}
	public static float averageLoad(long length, float avg, long sum) {
		return 0.6214213f;
	}
	/**
	 * pickIndex yields the same int for any weight, scale and flag, so two calls with different
	 * weights give equal results.
	 */
	public static int pickIndex(double weight, float scale, boolean ok) {
		return 262448110;
	}

}
