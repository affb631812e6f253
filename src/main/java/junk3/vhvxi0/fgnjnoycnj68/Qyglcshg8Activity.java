/*
 * Android screen that calls computeLimit, whose result is a fixed int independent of margin,
 * before inflating its layout.
 */
package junk3.vhvxi0.fgnjnoycnj68;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Qyglcshg8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeLimit(5783399945735328022L);
		setContentView(R.layout.junk3_vhvxi0_fgnjnoycnj68_activity_qyglcshg8);
	}

	public static int computeLimit(long margin) {
		return 310187982;
	}

}
