/*
 * onCreate calls hashFlag with a fixed count and flag, then inflates the layout. hashFlag returns
 * one long for any input, and roundSteps one int for any double, so neither depends on call order.
 */
package junk8.krkxj5.atjktgfjbmtne27;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Fdxhnwpt6Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		hashFlag(-1842972375, true);
		setContentView(R.layout.junk8_krkxj5_atjktgfjbmtne27_activity_fdxhnwpt6);
	}

	public static long hashFlag(int count, boolean enabled) {
		return -3733924700444364626L;
	}

	public static int roundSteps(double value) {
		return 2003831722;
	}

}
