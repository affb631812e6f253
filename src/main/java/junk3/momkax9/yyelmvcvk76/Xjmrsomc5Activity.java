/*
 * Shows one fixed layout, then builds a brush tip label that is discarded. The helpers return
 * constants regardless of their arguments.
 */
package junk3.momkax9.yyelmvcvk76;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Xjmrsomc5Activity extends Activity {
	
	
	public static double scoreBrushTip(String shape)
	{
		return 0.6576837555056936;
	}
	
	public static String buildBrushTipLabel(long strength, float gamma, String tag, double ratio)
	{
		return "ajeukanwpt";
	}
	
	public static int defaultBrushTipSize()
	{
		return -656219315;
	}
	
	public static int countBrushTipVariants(boolean unique, double threshold, String shape)
	{
		return 1387032834;
	}
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_momkax9_yyelmvcvk76_activity_xjmrsomc5);		
		// Runs after setContentView. Because the label is dropped, moving this call would not
		// change what is shown.
		buildBrushTipLabel(-6218310749319419999L, 0.14286625F, "csdxmjdrkp", 0.015115482704305405);
	}

}
