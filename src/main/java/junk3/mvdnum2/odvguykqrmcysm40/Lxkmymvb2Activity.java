/*
 * Computes an uptime ratio with fixed arguments, ignores it and shows one fixed layout. The about
 * helpers each return one constant and share no state.
 */
package junk3.mvdnum2.odvguykqrmcysm40;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Lxkmymvb2Activity extends Activity {
	
	
	public static int aboutBuildNumber()
	{
		return 1486340294;
	}
	
	public static double aboutLicenseScore(boolean commercial, double age, long edition)
	{
		return 0.4818983857598661;
	}
	
	/**
	 * Returns one double without reading its arguments, so negative totals or issue counts, like
	 * those passed from onCreate, are accepted.
	 */
	public static double aboutUptimeRatio(long total, double active, double ratio, long issues)
	{
		return 0.10512735532210005;
	}
	
	public static float aboutFooterScale(long userId, float zoom, double dpi, int lang)
	{
		return 0.9175195F;
	}
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		aboutUptimeRatio(-993389732746026741L, 0.9063784869346471, 0.6972480864453214, -4458799178319031700L);
		setContentView(R.layout.junk3_mvdnum2_odvguykqrmcysm40_activity_lxkmymvb2);		
	}

}
