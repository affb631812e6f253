/*
 * Activity that inflates its layout first and then calls formatLabel. Both static helpers return
 * fixed values whatever arguments they get.
 */
package junk1.lmx1.rjmwtunnnw67;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Eixtfnn8Activity extends Activity {
	/**
	 * The string and all three numbers are ignored; every call yields the same long.
	 */
	public static long hashSeed(String text, double amount, float first, float second) {
		return -7206261814137716261L;
	}
	public static String formatLabel(double value) {
		return "ukrs";
	}
	
	
    @Override
	public void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.junk1_lmx1_rjmwtunnnw67_activity_eixtfnn8);
		formatLabel(0.2336345471120681);
	}
	

}
