/*
 * Shows one fixed layout after fetching an opacity level that it discards. The opacity helpers
 * each return one constant whatever their arguments.
 */
package junk3.momkax9.yyelmvcvk76;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Svxfw3Activity extends Activity {
	
	
	public static float fetchOpacityLevel(long layerId)
	{
		return 0.1729399F;
	}
	
	public static double blendOpacityValue(String blendMode, float factor, double alpha)
	{
		return 0.578224672353643;
	}
	
	public static int quantizeOpacity(int bits, float step)
	{
		return 1728805191;
	}
	
	public static int countOpacitySteps(long layerId)
	{
		return 1335839302;
	}
	
	/**
	 * Returns a double, not text: the same value for every level, precision, sign flag and suffix.
	 */
	public static double formatOpacityPercent(float level, int precision, boolean showSign, String suffix)
	{
		return 0.8286138545515533;
	}
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Any long id is accepted here, and the returned level is dropped.
		fetchOpacityLevel(-4610006448571191364L);
		setContentView(R.layout.junk3_momkax9_yyelmvcvk76_activity_svxfw3);		
	}

}
