/*
 * Calls a zoom conversion helper that returns a fixed int for any user id, ignores it, and shows
 * one fixed layout.
 */
package junk3.mvdnum2.odvguykqrmcysm40;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Oqtntnr3Activity extends Activity {
	
	
	public static int zoomLevelToScale(int userId)
	{
		return 1624672274;
	}
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		zoomLevelToScale(-1056221740);
		setContentView(R.layout.junk3_mvdnum2_odvguykqrmcysm40_activity_oqtntnr3);		
	}

}
