/*
 * onCreate calls estimateRate with fixed flags and scale, then inflates the layout; estimateRate
 * returns the same double for every combination of its four arguments.
 */
package junk8.ktot7.ddfich91;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Luvcelfkw9Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		estimateRate(false, 0.1757182172915137, true, true);
		setContentView(R.layout.junk8_ktot7_ddfich91_activity_luvcelfkw9);
	}

	public static double estimateRate(boolean on, double scale, boolean strict, boolean cached) {
		return 0.9561820901849417;
	}

}
