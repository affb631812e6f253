/*
 * Android activity that inflates its layout and then calls sampleWeight, discarding the float
 * result. isReady always returns true and is not called from onCreate.
 */
package junk2.cq4.wgegpjuqhn36;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Wepvdc11Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_cq4_wgegpjuqhn36_activity_wepvdc11);
		sampleWeight(true,0.15746705313531073);
	}


	public static boolean isReady(int averageValue,long valueValue, float tagValue, int totalValue) {
		return true;
	}

	/**
	 * Returns a fixed float whatever the flag and double are.
	 */
	public static float sampleWeight(boolean valueValue,double totalValue) {
		return 0.61885077f;
	}

}
