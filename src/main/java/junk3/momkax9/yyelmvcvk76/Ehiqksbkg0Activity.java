/*
 * Shows one fixed layout, then calls a threshold check whose result is discarded.
 */
package junk3.momkax9.yyelmvcvk76;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Ehiqksbkg0Activity extends Activity {
	
	
	/**
	 * Ignores all three arguments and returns false for any input, including NaN amounts.
	 */
	public static boolean checkStrokeThreshold(double threshold, boolean enabled, double amount)
	{
		return false;
	}
	
	public static String formatStrokeLabel(float value, int count)
	{
		return "ayaxpawdmy";
	}
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_momkax9_yyelmvcvk76_activity_ehiqksbkg0);
		checkStrokeThreshold(0.8287386849588273, true, 0.765565930129534);		
	}

}
