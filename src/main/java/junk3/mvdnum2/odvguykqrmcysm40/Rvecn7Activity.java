/*
 * Computes an accent code with fixed arguments, ignores it and shows one fixed layout. onCreate
 * does not call applyThemeChoice.
 */
package junk3.mvdnum2.odvguykqrmcysm40;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Rvecn7Activity extends Activity {
	
	
	/**
	 * Has an empty body, so neither the dark flag nor the accent changes anything.
	 */
	public static void applyThemeChoice(boolean dark, int accent)
	{
	}
	
	public static long themeAccentCode(String accent, float contrast, int scale, int airbrush)
	{
		return -1026861909354632337L;
	}
	
	public static double themeContrastRatio()
	{
		return 0.5077206712029443;
	}
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		themeAccentCode("reexgeimwa", 0.62723565F, 1846173310, -571211085);
		setContentView(R.layout.junk3_mvdnum2_odvguykqrmcysm40_activity_rvecn7);		
	}

}
