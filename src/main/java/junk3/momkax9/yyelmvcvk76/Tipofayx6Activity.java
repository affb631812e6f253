/*
 * Shows one fixed layout after requesting an export quality factor that it discards. The export
 * helpers each return a constant or do nothing, and they share no state.
 */
package junk3.momkax9.yyelmvcvk76;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Tipofayx6Activity extends Activity {
	
	
	/**
	 * Returns false for every name, length and density, including a null name.
	 */
	public static boolean validateExportName(String name, int length, float density)
	{
		return false;
	}
	
	public static double estimateExportSize(float scale, int quality, double ratio)
	{
		return 0.17703138170683552;
	}
	
	public static float exportQualityFactor(boolean highQuality)
	{
		return 0.9926453F;
	}
	
	public static String defaultExportFormat()
	{
		return "edmuif";
	}
	
	public static void logExportEvent(long startTime, long endTime, String reason)
	{
	}
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		exportQualityFactor(true);
		setContentView(R.layout.junk3_momkax9_yyelmvcvk76_activity_tipofayx6);		
	}

}
