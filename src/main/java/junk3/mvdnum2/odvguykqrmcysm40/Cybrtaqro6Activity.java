/*
 * Shows one fixed layout, then calls a splash delay helper and drops its result, so no timer is
 * started.
 */
package junk3.mvdnum2.odvguykqrmcysm40;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Cybrtaqro6Activity extends Activity {
	
	
	public static float splashFadeDuration(String theme, boolean animated, double scale, boolean skip)
	{
		return 0.16177261F;
	}
	
	public static boolean isSplashSkippable()
	{
		return true;
	}
	
	public static boolean shouldSplashRepeat(float speed, float decay, int limit)
	{
		return false;
	}
	
	/**
	 * Returns a fixed int for any base and ratio, so scaling base by ratio has no effect on the
	 * result.
	 */
	public static int splashDelayMillis(double base, double ratio)
	{
		return 1018665535;
	}
	
	public static String splashVersionTag()
	{
		return "ncycbdv";
	}
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_mvdnum2_odvguykqrmcysm40_activity_cybrtaqro6);		
		splashDelayMillis(0.8584047105149659, 0.0644028262973807);
	}

}
