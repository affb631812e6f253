/*
 * Activity that inflates one layout. computeFactor and scaleValue each return a fixed double
 * whatever amount and factor they get, so calling scaleValue in onCreate leaves no state behind.
 */
package junk4.ujcgkg6.jnxwgbufqupn4;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

/**
 * Activity that shows a single layout. measureWeight and checkFlag return literals whatever their
 * input, and applyTiming has an empty body, so none of the three reads or writes shared state.
 */
public class Dnael3Activity extends Activity {
	public static double computeFactor() {
		return 0.3810128722520869d;
	}

	public static double scaleValue(long amount, double factor) {
		return 0.26764581104298546D;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleValue(615989866247231675L, 0.5268829027895325d);
		setContentView(R.layout.junk4_ujcgkg6_jnxwgbufqupn4_activity_dnael3);
	}
}
