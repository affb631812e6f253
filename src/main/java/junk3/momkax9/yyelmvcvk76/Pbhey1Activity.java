/*
 * Shows one fixed layout and calls none of the static canvas helpers. Each helper returns a
 * constant that does not depend on its arguments.
 */
package junk3.momkax9.yyelmvcvk76;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Pbhey1Activity extends Activity {
	
	
	public static int measureCanvasWidth(String label, long pixels, long density, float scale)
	{
		return 75600393;
	}
	
	/**
	 * Does nothing with min, so a call has no side effect.
	 */
	public static void resetCanvasZoom(double min)
	{
	}
	
	public static double scaleCanvasRatio(double max, float min, String scale, boolean step)
	{
		return 0.1759793331447772;
	}
	
	public static long estimateCanvasMemory(double width, long height)
	{
		return -4313268619417257534L;
	}
	
	/**
	 * Answers true for every width, including zero and negative values.
	 */
	public static boolean isCanvasLarge(long width)
	{
		return true;
	}
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_momkax9_yyelmvcvk76_activity_pbhey1);		
	}

}
