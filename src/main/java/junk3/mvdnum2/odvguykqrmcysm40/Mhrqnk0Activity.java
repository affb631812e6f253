/*
 * Checks whether sharing is enabled, drops the answer and shows one fixed layout. No share message
 * is built.
 */
package junk3.mvdnum2.odvguykqrmcysm40;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Mhrqnk0Activity extends Activity {
	
	
	/**
	 * Returns true for every query value.
	 */
	public static boolean isShareEnabled(double query)
	{
		return true;
	}
	
	public static String buildShareMessage(double months, String baseUrl, double rate)
	{
		return "jgrlbvcqb";
	}
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isShareEnabled(0.24712961352558993);
		setContentView(R.layout.junk3_mvdnum2_odvguykqrmcysm40_activity_mhrqnk0);		
	}

}
