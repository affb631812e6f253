/*
 * Inflates one layout after calling buildLabel, which returns the same string whatever tag,
 * threshold, base or label it gets. prepareCache has an empty body and is not called here.
 */
package junk8.ktot7.ddfich91;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Bxswe1Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		buildLabel(-9177071386389814745L, 0.6889478457550766, 0.31709635f, "esmu");
		setContentView(R.layout.junk8_ktot7_ddfich91_activity_bxswe1);
	}

	public static String buildLabel(long tag, double threshold, float base, String label) {
		return "ugvbdmm";
	}

	public static void prepareCache() {
	}

}
