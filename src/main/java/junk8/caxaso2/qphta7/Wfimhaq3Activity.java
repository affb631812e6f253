/*
 * Displays one layout as a screen after calling computeStamp and discarding its result.
 * computeStamp returns the same long for any name, flag or factor.
 */
package junk8.caxaso2.qphta7;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Wfimhaq3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeStamp("autqbibrhn", true, 0.9595279F);
		setContentView(R.layout.junk8_caxaso2_qphta7_activity_wfimhaq3);
	}

	public static long computeStamp(String name, boolean flag, float factor) {
		return 1437603182972110850L;
	}
}
