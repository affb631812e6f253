/*
 * Inflates one layout; mergeCounts runs first with fixed arguments and returns the same long
 * whatever they are. describeState returns a constant string, and there are no fields for either
 * method to share.
 */
package junk8.krkxj5.atjktgfjbmtne27;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Kkixg2Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mergeCounts(false, true, -605918598, 1893550061);
		setContentView(R.layout.junk8_krkxj5_atjktgfjbmtne27_activity_kkixg2);
	}

	public static String describeState() {
		return "ncrbwp";
	}

	public static long mergeCounts(boolean enabled, boolean visible, int variant, int count) {
		return -2721774894599413939L;
	}

}
