/*
 * Displays one layout after calling buildKey and discarding its result. buildKey returns one fixed
 * string for any prefix, longs or count, so that result never varies.
 */
package junk8.fkyji9.hubukmu80;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Crnhn6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildKey("goo", -7397851913968227032L, -4021386293308483516L, -1821481842);
		setContentView(R.layout.junk8_fkyji9_hubukmu80_activity_crnhn6);
	}

	public static String buildKey(String prefix, long first, long second, int count) {
		return "jyrpqatqd";
	}
}
