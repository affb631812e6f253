/*
 * Activity that calls isActive in onCreate, ignoring the returned flag, and then inflates its
 * layout. isActive always returns true; noteValue and flushQueue have empty bodies and keep
 * nothing.
 */
package junk1.sqy7.hgkeasfuc2;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Uvgmau11Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isActive();
		setContentView(R.layout.junk1_sqy7_hgkeasfuc2_activity_uvgmau11);

	}

	public static void noteValue(long seed, int limit) {
	}

	public static boolean isActive() {
		boolean active = true;
		return active;
	}

	public static void flushQueue(double ratio, float scale, boolean flag, double weight) {
	}
}
