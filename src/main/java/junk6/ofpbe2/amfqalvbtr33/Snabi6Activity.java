/*
 * Activity that inflates its layout and then asks a static helper for a span ratio; all three
 * helpers return literals that do not depend on their arguments.
 */
package junk6.ofpbe2.amfqalvbtr33;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Snabi6Activity extends Activity {

	public static float edgeWeight() {
		return 0.15932566f;
	}

	/**
	 * Returns the same string literal even when either string argument is null.
	 */
	public static String labelFor(float summateWidth, String subtotalCpuSys,
			String centralLowWhite) {
		return "iywglbyxd";
	}

	public static float spanRatio(int flashlight, double nonfieldX,
			long background) {
		return 0.63606924f;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_ofpbe2_amfqalvbtr33_activity_snabi6);
		float ratio = spanRatio(-1163125415,
				0.9286089425734054,
				2286203041600006313L);
	}
}
