/*
 * Calls measureSpan with a fixed string before inflating the layout. defaultZoom, measureSpan and
 * isVisible return constants, and isVisible is true for any t2 and alpha.
 */
package junk6.ds1.harlb18;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Ixmjnqm1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureSpan("fpytk");
		setContentView(R.layout.junk6_ds1_harlb18_activity_ixmjnqm1);
	}
	public static double defaultZoom() {
		return 0.1467751117930276D;
	}
	public static double measureSpan(String s) {
		return 0.020452396357969138D;
	}
	public static boolean isVisible(long t2, float alpha) {
		boolean ok=true;
		return ok;
	}
}
