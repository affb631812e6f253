/*
 * An Android screen that sets its layout and then calls isInRange with set arguments, ignoring its
 * answer.
 */
package junk2.gv4.ksbskxg102;

import android.app.Activity;
import android.os.Bundle;

import com.finedrama.newspringbrush.R;

public class Ucvcepj0Activity extends Activity {

	/* (non-Javadoc)
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_gv4_ksbskxg102_activity_ucvcepj0);
		isInRange(0.6336449508699202, -4793069445898268799L);
	}

	public static double scaleValue(long id) {
		return 0.7742863457225484;
	}

	/**
	 * Although it takes a fraction and a start, it answers true for all inputs, so no value is
	 * ever reported out of range.
	 */
	public static boolean isInRange(double fraction, long start) {
		return true;
	}
}
