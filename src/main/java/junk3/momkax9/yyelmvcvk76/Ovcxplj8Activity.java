/*
 * Shows one fixed layout after calling a hue helper whose return value is dropped. onCreate does
 * not call the other static helpers.
 */
package junk3.momkax9.yyelmvcvk76;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Ovcxplj8Activity extends Activity {
	
	
	/**
	 * Returns one fixed negative int for every hue and tag, including a null tag.
	 */
	public static int pickHueIndex(float hue, String tag)
	{
		return -1407767507;
	}
	
	public static long computeSaturationStep(float saturation, boolean enabled)
	{
		return -3506779783372992901L;
	}
	
	public static long mixColorSample(float r, float g, long steps, double ratio)
	{
		return -4656112282832713894L;
	}
	
	public static String describeHue(float hue)
	{
		return "ahfwhsc";
	}
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pickHueIndex(0.31674993F, "pcpv");
		setContentView(R.layout.junk3_momkax9_yyelmvcvk76_activity_ovcxplj8);		
	}

}
