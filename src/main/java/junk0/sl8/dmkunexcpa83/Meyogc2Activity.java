/*
 * Calls resetCanvas, whose body is empty, then inflates its layout. computeBlend returns a
 * constant and is not called here.
 */
package junk0.sl8.dmkunexcpa83;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Meyogc2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Meyogc2Activity.resetCanvas();

		setContentView(R.layout.junk0_sl8_dmkunexcpa83_activity_meyogc2);
	}

	public static void resetCanvas() {
		
	}

	/**
	 * time, index and enabled have no influence on the float returned.
	 */
	public static float computeBlend(long time, int index, boolean enabled) {
		float result = 0.10603726f;
		
		return result;
	}
}
