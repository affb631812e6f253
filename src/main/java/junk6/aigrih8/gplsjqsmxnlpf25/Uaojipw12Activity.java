/*
 * On creation, passes three fixed numbers to updateProgress, whose body is empty, and then
 * inflates the layout. hashKey returns one constant long whatever salt, a or b it is given.
 */
package junk6.aigrih8.gplsjqsmxnlpf25;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Uaojipw12Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		updateProgress(0.6638622336810148D, 981593266, 1521077120);
		setContentView(R.layout.junk6_aigrih8_gplsjqsmxnlpf25_activity_uaojipw12);
	}
	public static void updateProgress(double p, int k, int items) {

	}
	public static long hashKey(String salt, int a, long b) {
		return -8764688312225192923L;
	}
}
