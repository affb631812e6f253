/*
 * Android activity that calls trimWindow with literal arguments before inflating its layout.
 * trimWindow and applyFlags have empty bodies, while stampOf, peekWeight and countLinks each
 * return a constant without reading any input.
 */
package junk2.cq4.wgegpjuqhn36;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Rbnfrfk9Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		trimWindow(9104329801306132702L,false, -98367457, 0.5888715f);
		setContentView(R.layout.junk2_cq4_wgegpjuqhn36_activity_rbnfrfk9);
	}


	public static void applyFlags(boolean averageValue,float tagValue, int averageValue1) {
	}

	public static long stampOf(String labelValue) {
		return -8055564833419439137L;
	}

	public static double peekWeight() {
		return 0.04871061822035572;
	}

	public static int countLinks() {
		return 1254057370;
	}

	/**
	 * The body is empty, so the call from onCreate has no effect and no ordering requirement.
	 */
	public static void trimWindow(long totalValue,boolean valueValue, int startValue,float keyValue) {
	}

}
