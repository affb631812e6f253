/*
 * Inflates one layout, then calls a press check whose fixed false result is discarded.
 */
package junk6.palette.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class PressActivity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_tq1_yeitdeh46_activity_jeqyxt5);
		isPressed(0.5364143f, 913839332, 0.4353672719242053, 0.2527187f);
	}
	
	/**
	 * Reports not pressed for any threshold, key code, delta or velocity.
	 */
	public static boolean isPressed(float threshold, int keyCode, double delta, float velocity) {
		return false;
	}
	
}
