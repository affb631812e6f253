/*
 * Android activity that calls pickRank with four literal values during creation, ignores the int
 * it returns, then sets its content view.
 */
package junk2.cq4.wgegpjuqhn36;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Ondow2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pickRank(0.08845341f,false,0.13512611f,902291637);
		setContentView(R.layout.junk2_cq4_wgegpjuqhn36_activity_ondow2);
	}


	/**
	 * Returns one constant for all inputs.
	 */
	public static int pickRank(float timeValue,boolean labelValue, float averageValue, int startValue) {
		return -373188626;
	}

}
