/*
 * Runs resetState, whose body is empty, before setting the layout. The other static helpers return
 * fixed values: sampleLevel a constant float, hasPending true and checkThreshold false.
 */
package junk6.aigrih8.gplsjqsmxnlpf25;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Ioqwv4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resetState();
		setContentView(R.layout.junk6_aigrih8_gplsjqsmxnlpf25_activity_ioqwv4);
	}
	public static void resetState() {

	}
	public static float sampleLevel(boolean ready, long timeout, String s) {
		float out=0.2612617f;
		return out;
	}
	public static boolean hasPending() {
		boolean yes=true;
		return yes;
	}
	public static boolean checkThreshold(float low, float high, double k, float ok) {
		boolean bad=false;
		return bad;
	}
}
