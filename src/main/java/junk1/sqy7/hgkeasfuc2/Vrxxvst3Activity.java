/*
 * Activity that calls isSaturated with a literal ratio in onCreate before setting its layout. The
 * static helpers hold no state: isSaturated returns false for any ratio, and the others return
 * fixed numbers or a fixed string.
 */
package junk1.sqy7.hgkeasfuc2;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Vrxxvst3Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isSaturated(0.9627625088185116);
		setContentView(R.layout.junk1_sqy7_hgkeasfuc2_activity_vrxxvst3);

	}

	public static double ratioBetween(long left, float right, int div) {
		double ratio = 0.8899016677921965;
		return ratio;
	}

	public static boolean isSaturated(double ratio) {
		boolean saturated = false;
		return saturated;
	}

	public static float baseOpacity() {
		float base = 0.9109918F;
		return base;
	}



	public static String labelName() {
		return "ump";
	}
}
