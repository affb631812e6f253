/*
 * Shows a single fixed layout. onCreate first calls a static hint helper and ignores its result,
 * so the screen depends only on the layout resource.
 */
package junk3.momkax9.yyelmvcvk76;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Cdlgtnnj2Activity extends Activity {
	
	
	public static boolean shouldShowHint(String tag)
	{
		return false;
	}
	
	public static void applyBrushJitter(boolean flag, int steps, double ratio, double seed)
	{
	}
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		shouldShowHint("tljixkb");
		setContentView(R.layout.junk3_momkax9_yyelmvcvk76_activity_cdlgtnnj2);		
	}

}
