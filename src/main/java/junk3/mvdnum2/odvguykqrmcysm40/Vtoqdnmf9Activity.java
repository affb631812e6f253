/*
 * Builds a resolution label from a negative width and height, discards it, and shows one fixed
 * layout.
 */
package junk3.mvdnum2.odvguykqrmcysm40;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Vtoqdnmf9Activity extends Activity {
	
	
	/**
	 * Returns one fixed string for every size and dpi, so negative dimensions are not rejected.
	 */
	public static String resolutionLabel(int width, int height, double dpi)
	{
		return "mdesoxqyg";
	}
	
	public static float resolutionScale(float base, int dpi)
	{
		return 0.91487277F;
	}
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resolutionLabel(-1913902206, -358755574, 0.3735175662610243);
		setContentView(R.layout.junk3_mvdnum2_odvguykqrmcysm40_activity_vtoqdnmf9);		
	}

}
