/*
 * Reads a gamma value, discards it, then shows one fixed layout. Each static helper returns a
 * constant or does nothing.
 */
package junk3.momkax9.yyelmvcvk76;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Srgunnq7Activity extends Activity {
	
	
	public static double computePreviewAlpha(String color, long opacity, String brush)
	{
		return 0.6734610460283172;
	}
	
	/**
	 * Has no body, so nothing is drawn whatever points, color or width are passed.
	 */
	public static void renderPreviewStroke(String points, int color, float width)
	{
	}
	
	public static int selectPreviewSize(boolean zoomed, float brush, boolean grid)
	{
		return 204667331;
	}
	
	public static double readPreviewGamma()
	{
		return 0.53326474312928;
	}
	
	public static String labelPreviewBrush(long opacity, float step, boolean active, float zoom)
	{
		return "muudrvcma";
	}
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned gamma is not stored, so this call leaves no state behind.
		readPreviewGamma();
		setContentView(R.layout.junk3_momkax9_yyelmvcvk76_activity_srgunnq7);		
	}

}
