/*
 * Inflates one layout in onCreate after calling scaleValue, which returns the same double for
 * every input and keeps no state, so the call leaves the screen unchanged.
 */
package junk8.krkxj5.atjktgfjbmtne27;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Argdsyls5Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		scaleValue(0.474889720273279);
		setContentView(R.layout.junk8_krkxj5_atjktgfjbmtne27_activity_argdsyls5);
	}

	public static double scaleValue(double input) {
		return 0.623406664344038;
	}

}
