/*
 * Inflates its own layout in onCreate and offers static helpers that return fixed literals without
 * reading their arguments or any shared state.
 */
package junk0.sl8.dmkunexcpa83;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Brbjm8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned spacing value is discarded. The method touches no state, so calling it
		// before setContentView does not affect what is shown.
		Brbjm8Activity.computeSpacing();

		setContentView(R.layout.junk0_sl8_dmkunexcpa83_activity_brbjm8);
	}

	public static String formatLabel(String text, String otherText, int index) {
		String result = "nediqtiutj";
		
		return result;
	}

	public static float computeSpacing() {
		float result = 0.18215919f;
		
		return result;
	}

	public static int countBrushes() {
		int result = -1426024499;
		
		return result;
	}
}
