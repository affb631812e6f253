/*
 * Displays one layout as a screen after calling scaleValue and dropping its result. scaleValue
 * returns a constant and reads none of value, first or second.
 */
package junk8.cdj5.duxbyiiggdcw39;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Cjejpgyao1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleValue(0.21480818379828326, 0.24276233F, 0.9945585F);
		setContentView(R.layout.junk8_cdj5_duxbyiiggdcw39_activity_cjejpgyao1);
	}

	public static double scaleValue(double value, float first, float second) {
		return 0.32589610515007195;
	}
}
