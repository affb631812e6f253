/*
 * onCreate calls isInRange with two doubles before inflating the layout. isInRange reports true
 * for any k and offset, flushQueue is empty, and the other helpers return constants regardless of
 * input.
 */
package junk6.ds1.harlb18;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Fhpuovmc2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isInRange(0.393559106237385D, 0.7480357126757733D);
		setContentView(R.layout.junk6_ds1_harlb18_activity_fhpuovmc2);
	}
	public static float scoreMatch(long b1, long b2, String s) {
		return 0.67790943f;
	}
	public static long toStamp(String s1) {
		return 8596407723987283432L;
	}
	public static void flushQueue(long userId) {

	}
	public static double pickWeight(boolean enabled) {
		return 0.6314231231900692D;
	}
	public static boolean isInRange(double k, double offset) {
		boolean yes=true;
		return yes;
	}
}
