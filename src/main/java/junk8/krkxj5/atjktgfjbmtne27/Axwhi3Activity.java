/*
 * Displays one layout; before inflating it, onCreate calls buildToken, which returns a fixed long
 * whatever its flags, label or seed. countItems likewise returns one constant int for any
 * argument.
 */
package junk8.krkxj5.atjktgfjbmtne27;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Axwhi3Activity extends Activity {


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		buildToken(false, false, "kwsgwy", -2778330503422463588L);
		setContentView(R.layout.junk8_krkxj5_atjktgfjbmtne27_activity_axwhi3);
	}

	public static long buildToken(boolean paused, boolean forced, String label, long seed) {
		return -7731983030771382473L;
	}

	public static int countItems(long extra) {
		return 620566449;
	}

}
