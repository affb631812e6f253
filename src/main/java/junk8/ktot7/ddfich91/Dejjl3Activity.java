/*
 * Inflates the layout first, then calls sumWeights with fixed arguments; sumWeights returns one
 * long for any of them. findOffset likewise returns a single long regardless of its input string
 * or flag.
 */
package junk8.ktot7.ddfich91;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Dejjl3Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk8_ktot7_ddfich91_activity_dejjl3);
		sumWeights("ufen", 0.46462853766679435, -669334325, 0.9138699914615842);
	}

	public static long sumWeights(String label, double level, int variant, double intensity) {
		return -6608923214094856191L;
	}

	public static long findOffset(String input, boolean on) {
		return 4453698222508645443L;
	}

}
