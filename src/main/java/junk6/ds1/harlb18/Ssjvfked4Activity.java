/*
 * Inflates the layout, then calls noteWeight with a fixed message. noteWeight returns one constant
 * double for any msg, null included.
 */
package junk6.ds1.harlb18;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Ssjvfked4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_ds1_harlb18_activity_ssjvfked4);
		noteWeight("dbrihc");
	}
	public static double noteWeight(String msg) {
		return 0.17210419427312973D;
	}
}
