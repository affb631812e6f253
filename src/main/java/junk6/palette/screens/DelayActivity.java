/*
 * Calls the delay getter before inflating one layout; the three helpers return fixed values, so
 * the lock check always reports false.
 */
package junk6.palette.screens;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class DelayActivity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getDelay(2071553468);
		setContentView(R.layout.junk6_tq1_yeitdeh46_activity_sopvnhmif8);
	}
	
	/**
	 * The interval is not read; the result is a constant double.
	 */
	public static double getDelay(int intervalMs) {
		return 0.5609024683906132;
	}
	
	public static int getQuality(float posX, boolean reflect, int gain) {
		return 1950048522;
	}
	
	public static boolean isLocked(int input) {
		return false;
	}
	
}
